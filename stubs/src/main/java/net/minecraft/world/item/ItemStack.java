// Stand-in for Minecraft/NeoForge: a stack of one item: count, data components (damage among them).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Void) null);
	@Nullable
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		this.components = this.item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(this.item.defaultComponents());
	}

	private ItemStack(Void nothing) {
		this.item = null;
		this.count = 0;
		this.components = new LinkedHashMap<>();
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = new LinkedHashMap<>(components);
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
	}

	// ---- count

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(this.count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	// ---- copies

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count, components);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		if (a == b)
			return true;
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		if (!isSameItem(a, b))
			return false;
		return a.isEmpty() && b.isEmpty() || a.components.equals(b.components);
	}

	// ---- data components

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	/** Sets the component (null removes it); returns the value it had. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
		if (isEmpty())
			return null;
		return value == null ? (T) components.remove(type) : (T) components.put(type, value);
	}

	public <T> T update(DataComponentType<T> type, T defaultValue, UnaryOperator<T> updater) {
		T value = updater.apply(getOrDefault(type, defaultValue));
		set(type, value);
		return value;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return (T) components.remove(type);
	}

	// ---- saving

	/** The stack as saved data: id, count and the components that differ from the item's own ("!id" for one taken away). */
	public Tag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		Map<DataComponentType<?>, Object> defaults = getItem().defaultComponents();
		CompoundTag patch = new CompoundTag();
		for (Map.Entry<DataComponentType<?>, Object> entry : components.entrySet()) {
			if (!Objects.equals(defaults.get(entry.getKey()), entry.getValue()))
				writeComponent(patch, BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(entry.getKey()).toString(), entry.getValue());
		}
		for (DataComponentType<?> type : defaults.keySet()) {
			if (!components.containsKey(type))
				patch.putBoolean("!" + BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type), true);
		}
		if (!patch.isEmpty())
			tag.put("components", patch);
		return tag;
	}

	/** As save, but an empty stack is an empty tag. */
	public Tag saveOptional(HolderLookup.Provider registries) {
		return isEmpty() ? new CompoundTag() : save(registries);
	}

	/** The stack saved by saveOptional (an empty tag, or an unknown item, gives the empty stack). */
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		if (tag.isEmpty())
			return EMPTY;
		ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
		Item item = id == null ? Items.AIR : BuiltInRegistries.ITEM.get(id);
		if (item == null || item == Items.AIR)
			return EMPTY;
		ItemStack stack = new ItemStack(item, tag.contains("count") ? tag.getInt("count") : 1);
		CompoundTag patch = tag.getCompound("components");
		for (String key : patch.getAllKeys()) {
			boolean removed = key.startsWith("!");
			ResourceLocation typeId = ResourceLocation.tryParse(removed ? key.substring(1) : key);
			DataComponentType<?> type = typeId == null ? null : BuiltInRegistries.DATA_COMPONENT_TYPE.get(typeId);
			if (type == null)
				continue;
			if (removed)
				stack.components.remove(type);
			else
				stack.components.put(type, readComponent(type, patch, key));
		}
		return stack;
	}

	private static void writeComponent(CompoundTag patch, String key, Object value) {
		// Text keeps only its plain string, so its style is lost and it reads back as a literal,
		// and any other unlisted type becomes a string, whereas the game writes each value through
		// its component's codec.
		if (value instanceof CustomData data)
			patch.put(key, data.copyTag());
		else if (value instanceof Component text)
			patch.putString(key, text.getString());
		else if (value instanceof Integer number)
			patch.putInt(key, number);
		else if (value instanceof Boolean flag)
			patch.putBoolean(key, flag);
		else
			patch.putString(key, String.valueOf(value));
	}

	private static Object readComponent(DataComponentType<?> type, CompoundTag patch, String key) {
		if (type == DataComponents.CUSTOM_DATA)
			return CustomData.of(patch.getCompound(key));
		if (type == DataComponents.CUSTOM_NAME)
			return Component.literal(patch.getString(key));
		return switch (patch.getTagType(key)) {
			case Tag.TAG_INT -> patch.getInt(key);
			case Tag.TAG_BYTE -> patch.getBoolean(key);
			default -> patch.getString(key);
		};
	}

	// ---- damage

	public boolean isDamageableItem() {
		// Unlike the game, this does not check the unbreakable component, so an unbreakable stack
		// that has damage and max damage still counts as damageable.
		return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
	}

	public int getDamageValue() {
		int damage = getOrDefault(DataComponents.DAMAGE, 0);
		return Math.max(0, Math.min(damage, getMaxDamage()));
	}

	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
	}

	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	/**
	 * Adds damage (none to a creative player's item); when the damage reaches the maximum the stack
	 * loses one item and onBreak is told which item broke.
	 */
	public void hurtAndBreak(int amount, ServerLevel level, @Nullable LivingEntity entity, Consumer<Item> onBreak) {
		if (!isDamageableItem())
			return;
		if (entity instanceof Player player && player.isCreative())
			return;
		// Enchantments such as Unbreaking do not change the amount here, unlike in the game.
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
		}
	}

	// ---- names and tooltip

	public Component getHoverName() {
		Component custom = get(DataComponents.CUSTOM_NAME);
		return custom != null ? custom : getItem().getName(this);
	}

	/** The name line, then the lines the item adds. */
	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		// This gives only the name and the item's own lines, whereas the game also adds lines such
		// as enchantments, lore and attribute modifiers.
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		getItem().appendHoverText(this, context, lines, flag);
		return lines;
	}

	// ---- use, passed on to the item

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	/**
	 * The call is passed straight on, unlike the game, which also checks adventure-mode placement
	 * rules and counts a successful use as a statistic.
	 */
	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
		return getItem().interactLivingEntity(this, player, target, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity livingEntity) {
		return getItem().finishUsingItem(this, level, livingEntity);
	}

	public void onUseTick(Level level, LivingEntity livingEntity, int remainingUseDuration) {
		getItem().onUseTick(level, livingEntity, this, remainingUseDuration);
	}

	public int getUseDuration(LivingEntity entity) {
		return getItem().getUseDuration(this, entity);
	}

	public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
		getItem().inventoryTick(this, level, entity, slotId, isSelected);
	}

	public boolean hurtEnemy(LivingEntity target, LivingEntity attacker) {
		return getItem().hurtEnemy(this, target, attacker);
	}

	public void postHurtEnemy(LivingEntity target, LivingEntity attacker) {
		getItem().postHurtEnemy(this, target, attacker);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
