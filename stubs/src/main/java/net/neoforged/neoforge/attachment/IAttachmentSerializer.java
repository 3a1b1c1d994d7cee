// Stand-in for Minecraft/NeoForge: IAttachmentSerializer, how an attachment value is saved and loaded.
package net.neoforged.neoforge.attachment;

import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;

public interface IAttachmentSerializer<S extends Tag, T> {
	T read(IAttachmentHolder holder, S tag, HolderLookup.Provider provider);

	@Nullable
	S write(T attachment, HolderLookup.Provider provider);
}
