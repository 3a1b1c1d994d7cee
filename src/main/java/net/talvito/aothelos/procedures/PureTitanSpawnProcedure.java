/*
 * Initialises a newly created pure titan on the server side only. It rolls sleep timing, size,
 * body-part variants, hair and eye colours and eye style into the titan's synced entity data. It
 * then spawns four hitbox-part entities at the titan's block position and links each one back to
 * the titan. The size is rolled once and copied to every part. The red, green and blue locals are
 * filled for the hair first and then reused for the eyes. Each roll uses a fresh RandomSource, and
 * Mth.nextInt includes both bounds.
 */
package net.talvito.aothelos.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.talvito.aothelos.configuration.AotHelosConfigConfiguration;
import net.talvito.aothelos.entity.PureTitanEntity;
import net.talvito.aothelos.entity.TitanEyesEntity;
import net.talvito.aothelos.entity.TitanNapeEntity;
import net.talvito.aothelos.entity.TitanShoulderEntity;
import net.talvito.aothelos.init.AotHelosModEntities;

public class PureTitanSpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The part references stay null unless the level is a ServerLevel and the spawn returns an
		// entity. The later instanceof tests then skip any part that is null.
		Entity eyes = null;
		Entity nape = null;
		Entity head = null;
		Entity shoulder_1 = null;
		Entity shoulder_2 = null;
		double size = 0;
		double eyecolor = 0;
		double eyetype = 0;
		double haircolor = 0;
		double red = 0;
		double green = 0;
		double blue = 0;
		double gray = 0;
		if (!world.isClientSide()) {
			// MaxAwakeTime is drawn between the two config values after truncating each to int, so
			// a min of 1200 and a max of 2400 give any whole number from 1200 to 2400. AwakeTimer
			// then starts at the configured maximum, not at the drawn value.
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_MaxAwakeTime, (int) Mth.nextInt(RandomSource.create(), (int) (double) AotHelosConfigConfiguration.TITAN_SLEEP_MIN.get(), (int) (double) AotHelosConfigConfiguration.TITAN_SLEEP_MAX.get()));
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_AwakeTimer, (int) (double) AotHelosConfigConfiguration.TITAN_SLEEP_MAX.get());
			// Size is a whole number from 2 to 8, kept in a local because the parts copy it later.
			size = Mth.nextInt(RandomSource.create(), 2, 8);
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_Size, (int) (size));
			// Each variant is an independent roll. Hair and eyebrow ranges start at 0, while the
			// others start at 1.
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_BodyType, (int) Mth.nextInt(RandomSource.create(), 1, 3));
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_FaceType, (int) Mth.nextInt(RandomSource.create(), 1, 16));
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_ArmType, (int) Mth.nextInt(RandomSource.create(), 1, 2));
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_LegType, (int) Mth.nextInt(RandomSource.create(), 1, 2));
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_HairType, (int) Mth.nextInt(RandomSource.create(), 0, 9));
			if (entity instanceof PureTitanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PureTitanEntity.DATA_EyebrowType, (int) Mth.nextInt(RandomSource.create(), 0, 8));
			// The six-way roll maps onto five bands. Rolls 1 and 6 give grey with equal channels
			// (dark 20–50, light 200–255), and 2 and 3 have their own ranges. Both 4 and 5 select
			// the same band, so it comes up 2 times in 6.
			haircolor = Mth.nextInt(RandomSource.create(), 1, 6);
			if (haircolor == 1) {
				gray = Mth.nextInt(RandomSource.create(), 20, 50);
				red = gray;
				green = gray;
				blue = gray;
			} else if (haircolor == 2) {
				red = Mth.nextInt(RandomSource.create(), 190, 240);
				green = Mth.nextInt(RandomSource.create(), 100, 140);
				blue = Mth.nextInt(RandomSource.create(), 50, 90);
			} else if (haircolor == 3) {
				red = Mth.nextInt(RandomSource.create(), 180, 240);
				green = Mth.nextInt(RandomSource.create(), 170, 180);
				blue = Mth.nextInt(RandomSource.create(), 80, 100);
			} else if (haircolor >= 4 && haircolor < 6) {
				red = Mth.nextInt(RandomSource.create(), 70, 100);
				green = Mth.nextInt(RandomSource.create(), 50, 80);
				blue = Mth.nextInt(RandomSource.create(), 40, 70);
			} else if (haircolor == 6) {
				gray = Mth.nextInt(RandomSource.create(), 200, 255);
				red = gray;
				green = gray;
				blue = gray;
			}
			// The colour is stored as space-separated whole numbers, with "##" printing no
			// fraction, so red 200, green 120 and blue 60 become "200 120 60".
			if (entity instanceof PureTitanEntity _datEntSetS)
				_datEntSetS.getEntityData().set(PureTitanEntity.DATA_HairColor,
						new DecimalFormat("##").format(red) + " " + new DecimalFormat("##").format(green) + " " + new DecimalFormat("##").format(blue));
			// Order matters here: the hair string must be written before these locals are
			// overwritten for the eye colour.
			eyecolor = Mth.nextInt(RandomSource.create(), 1, 3);
			if (eyecolor == 1) {
				red = Mth.nextInt(RandomSource.create(), 0, 100);
				green = Mth.nextInt(RandomSource.create(), 100, 160);
				blue = Mth.nextInt(RandomSource.create(), 200, 240);
			} else if (eyecolor == 2) {
				red = Mth.nextInt(RandomSource.create(), 80, 120);
				green = Mth.nextInt(RandomSource.create(), 40, 80);
				blue = Mth.nextInt(RandomSource.create(), 30, 50);
			} else if (eyecolor == 3) {
				red = Mth.nextInt(RandomSource.create(), 80, 140);
				green = Mth.nextInt(RandomSource.create(), 160, 200);
				blue = Mth.nextInt(RandomSource.create(), 60, 130);
			}
			if (entity instanceof PureTitanEntity _datEntSetS)
				_datEntSetS.getEntityData().set(PureTitanEntity.DATA_EyeColor,
						new DecimalFormat("##").format(red) + " " + new DecimalFormat("##").format(green) + " " + new DecimalFormat("##").format(blue));
			// Every roll from 1 to 3 has a branch, so one of the three eye-type names is always
			// stored.
			eyetype = Mth.nextInt(RandomSource.create(), 1, 3);
			if (eyetype == 1) {
				if (entity instanceof PureTitanEntity _datEntSetS)
					_datEntSetS.getEntityData().set(PureTitanEntity.DATA_EyeType, ("Normal"));
			} else if (eyetype == 2) {
				if (entity instanceof PureTitanEntity _datEntSetS)
					_datEntSetS.getEntityData().set(PureTitanEntity.DATA_EyeType, ("Shifty"));
			} else if (eyetype == 3) {
				if (entity instanceof PureTitanEntity _datEntSetS)
					_datEntSetS.getEntityData().set(PureTitanEntity.DATA_EyeType, ("Bug"));
			}
			// Spawn the hitbox parts and link them to this titan
			eyes = world instanceof ServerLevel _serverLevel
					? AotHelosModEntities.TITAN_EYES.get().spawn(_serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED)
					: null;
			nape = world instanceof ServerLevel _serverLevel
					? AotHelosModEntities.TITAN_NAPE.get().spawn(_serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED)
					: null;
			shoulder_1 = world instanceof ServerLevel _serverLevel
					? AotHelosModEntities.TITAN_SHOULDER.get().spawn(_serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED)
					: null;
			shoulder_2 = world instanceof ServerLevel _serverLevel
					? AotHelosModEntities.TITAN_SHOULDER.get().spawn(_serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED)
					: null;
			// Each part records the owner's UUID as a string along with the shared size. If the
			// entity is not a PureTitanEntity, its own data is left untouched, but the parts still
			// spawn and point at its UUID.
			if (eyes instanceof TitanEyesEntity _datEntSetS)
				_datEntSetS.getEntityData().set(TitanEyesEntity.DATA_OwnerUUID, (entity.getStringUUID()));
			if (eyes instanceof TitanEyesEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TitanEyesEntity.DATA_Size, (int) (size));
			if (nape instanceof TitanNapeEntity _datEntSetS)
				_datEntSetS.getEntityData().set(TitanNapeEntity.DATA_OwnerUUID, (entity.getStringUUID()));
			if (nape instanceof TitanNapeEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TitanNapeEntity.DATA_Size, (int) (size));
			if (shoulder_1 instanceof TitanShoulderEntity _datEntSetS)
				_datEntSetS.getEntityData().set(TitanShoulderEntity.DATA_OwnerUUID, (entity.getStringUUID()));
			if (shoulder_1 instanceof TitanShoulderEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TitanShoulderEntity.DATA_Size, (int) (size));
			// Both shoulders are the same entity type, and only this Side flag tells them apart:
			// false for the first and true for the second.
			if (shoulder_1 instanceof TitanShoulderEntity _datEntSetL)
				_datEntSetL.getEntityData().set(TitanShoulderEntity.DATA_Side, false);
			if (shoulder_2 instanceof TitanShoulderEntity _datEntSetS)
				_datEntSetS.getEntityData().set(TitanShoulderEntity.DATA_OwnerUUID, (entity.getStringUUID()));
			if (shoulder_2 instanceof TitanShoulderEntity _datEntSetI)
				_datEntSetI.getEntityData().set(TitanShoulderEntity.DATA_Size, (int) (size));
			if (shoulder_2 instanceof TitanShoulderEntity _datEntSetL)
				_datEntSetL.getEntityData().set(TitanShoulderEntity.DATA_Side, true);
			// Set last, after every trait and part link has been written.
			if (entity instanceof PureTitanEntity _datEntSetL)
				_datEntSetL.getEntityData().set(PureTitanEntity.DATA_Loaded, true);
		}
	}
}
