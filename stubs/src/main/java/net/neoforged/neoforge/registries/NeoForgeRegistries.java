// Stand-in for Minecraft/NeoForge: NeoForgeRegistries, the registries NeoForge adds (attachment types).
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
	public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = new Registry<>(Keys.ATTACHMENT_TYPES);

	static {
		BuiltInRegistries.REGISTRY.add(Keys.ATTACHMENT_TYPES.location(), ATTACHMENT_TYPES);
	}

	/** Makes sure these registries are listed in BuiltInRegistries.REGISTRY. */
	public static void init() {
	}

	public static final class Keys {
		public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types"));
	}
}
