// Stand-in for Minecraft/NeoForge: a player (inventory, abilities, item cooldowns, profile, messages).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns;
	private final GameProfile gameProfile;

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.setUUID(gameProfile.getId());
		this.gameProfile = gameProfile;
		this.cooldowns = createItemCooldowns();
		this.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0.0F);
	}

	/**
	 * Unlike the game's player, no attack speed or luck attribute is added here.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.BLOCK_INTERACTION_RANGE)
				.add(Attributes.ENTITY_INTERACTION_RANGE);
	}

	protected ItemCooldowns createItemCooldowns() {
		return new ItemCooldowns();
	}

	@Override
	public void tick() {
		super.tick();
		yHeadRot = getYRot();
		yBodyRot = getYRot();
		cooldowns.tick();
		inventory.tick();
	}

	/** A dead player stays until it respawns. */
	@Override
	protected void tickDeath() {
		deathTime++;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	/**
	 * Creative here means only abilities.instabuild, whereas in the game the player's game mode
	 * decides.
	 */
	public boolean isCreative() {
		return abilities.instabuild;
	}

	/**
	 * This stub never reports a spectator, whereas in the game this follows the spectator game
	 * mode.
	 */
	@Override
	public boolean isSpectator() {
		return false;
	}

	@Override
	public boolean isPickable() {
		return !isSpectator() && super.isPickable();
	}

	@Override
	public boolean canBeSeenAsEnemy() {
		return !abilities.invulnerable && super.canBeSeenAsEnemy();
	}

	/**
	 * The game's player also checks the game rules for drowning, fall, fire and freeze damage
	 * here, and this stub checks none of them.
	 */
	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		return super.isInvulnerableTo(source) || (abilities.invulnerable && !source.is(DamageTypes.GENERIC_KILL));
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}

	/**
	 * Shows a message to this player: recorded as {@code system <text>}, or {@code actionbar <text>}
	 * above the hotbar, with {@code to <name>:} before the text when this is not the local player.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		Player local = net.minecraft.client.Minecraft.getInstance().player;
		host.Log.add((overlay ? "actionbar " : "system ") + (local == null || local.getUUID().equals(getUUID()) ? "" : "to " + gameProfile.getName() + ": ") + message.getString());
	}

	/**
	 * A melee hit with the main hand: the player's attack damage, dealt as a player attack; the held
	 * item's hurtEnemy hook runs on a hit.
	 */
	public void attack(Entity target) {
		// Unlike the game's attack, this one has no attack-cooldown scaling, critical hit,
		// knockback or sweep.
		if (!target.isAttackable())
			return;
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		ItemStack weapon = getMainHandItem();
		boolean hurt = target.hurt(damageSources().playerAttack(this), damage);
		swing(net.minecraft.world.InteractionHand.MAIN_HAND);
		if (hurt && target instanceof LivingEntity living && !weapon.isEmpty() && weapon.hurtEnemy(living, this))
			weapon.postHurtEnemy(living, this);
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			case FEET, LEGS, CHEST, HEAD -> inventory.armor.get(slot.getIndex());
			default -> ItemStack.EMPTY;
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			case FEET, LEGS, CHEST, HEAD -> inventory.armor.set(slot.getIndex(), stack);
			default -> {
			}
		}
	}
}
