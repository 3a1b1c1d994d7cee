package net.talvito.aothelos.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.talvito.aothelos.procedures.ReturnSizeTitanNapeProcedure;

/**
 * The titan's weak point, behind the owner's neck. Killing it leaves the titan with no nape nearby,
 * and TitanTickUpdateProcedure then removes the titan.
 */
public class TitanNapeEntity extends TitanPartEntity {
	public TitanNapeEntity(EntityType<TitanNapeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected double partScale() {
		return ReturnSizeTitanNapeProcedure.execute(this);
	}

	/**
	 * Behind the neck: a positive X offset is towards the owner's back (the eyes use -0.25 for the
	 * face), just below the head.
	 */
	@Override
	protected Vec3 baseOffset() {
		return new Vec3(0.25D, 1.15D, 0.0D);
	}

	/**
	 * 20 health, as a player's: the blades add no damage of their own, so it takes twenty cuts.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
