// Stand-in for Minecraft/NeoForge: IAttachmentHolder, an object (an entity) that carries attachment data.
package net.neoforged.neoforge.attachment;

import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public interface IAttachmentHolder {
	/** The holder's attachment values by type (kept by the implementing class). */
	Map<AttachmentType<?>, Object> attachmentMap();

	default boolean hasData(AttachmentType<?> type) {
		return attachmentMap().containsKey(type);
	}

	/** The value of the type, created by the type's default on first use. */
	@SuppressWarnings("unchecked")
	default <T> T getData(AttachmentType<T> type) {
		return (T) attachmentMap().computeIfAbsent(type, t -> type.createDefault(this));
	}

	default <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	/** Host helper: the serializable attachments as a compound keyed by attachment type id (null when there are none). */
	@Nullable
	@SuppressWarnings({"unchecked", "rawtypes"})
	default CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<AttachmentType<?>, Object> e : attachmentMap().entrySet()) {
			AttachmentType type = e.getKey();
			ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
			if (id == null || !type.isSerializable())
				continue;
			Tag saved = type.write(e.getValue(), provider);
			if (saved != null)
				tag.put(id.toString(), saved);
		}
		return tag.isEmpty() ? null : tag;
	}

	/** Host helper: loads attachments written by serializeAttachments. */
	default void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (type != null && type.isSerializable())
				attachmentMap().put(type, type.read(this, tag.get(key), provider));
		}
	}
}
