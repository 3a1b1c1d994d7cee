// Stand-in for Minecraft/NeoForge: AttachmentType, a kind of data attached to entities (default value and saving).
package net.neoforged.neoforge.attachment;

import java.util.function.Function;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
	private final Function<IAttachmentHolder, T> defaultValueConstructor;
	@Nullable
	private final IAttachmentSerializer<Tag, T> serializer;

	@SuppressWarnings("unchecked")
	private AttachmentType(Builder<T> builder) {
		this.defaultValueConstructor = builder.defaultValueConstructor;
		this.serializer = (IAttachmentSerializer<Tag, T>) builder.serializer;
	}

	/**
	 * Only the overload that takes the holder exists here, while NeoForge also has a builder
	 * overload that takes a plain Supplier.
	 */
	public static <T> Builder<T> builder(Function<IAttachmentHolder, T> defaultValueConstructor) {
		return new Builder<>(defaultValueConstructor);
	}

	/** A type whose values save and load themselves. */
	public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Supplier<T> defaultValueSupplier) {
		return serializable(holder -> defaultValueSupplier.get());
	}

	public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Function<IAttachmentHolder, T> defaultValueConstructor) {
		return builder(defaultValueConstructor).serialize(new IAttachmentSerializer<S, T>() {
			@Override
			public T read(IAttachmentHolder holder, S tag, HolderLookup.Provider provider) {
				T value = defaultValueConstructor.apply(holder);
				value.deserializeNBT(provider, tag);
				return value;
			}

			@Override
			public S write(T attachment, HolderLookup.Provider provider) {
				return attachment.serializeNBT(provider);
			}
		});
	}

	/** The default value for a holder that has none yet. */
	public T createDefault(IAttachmentHolder holder) {
		return defaultValueConstructor.apply(holder);
	}

	public boolean isSerializable() {
		return serializer != null;
	}

	@Nullable
	public Tag write(T value, HolderLookup.Provider provider) {
		return serializer == null ? null : serializer.write(value, provider);
	}

	public T read(IAttachmentHolder holder, Tag tag, HolderLookup.Provider provider) {
		return serializer.read(holder, tag, provider);
	}

	public static class Builder<T> {
		private final Function<IAttachmentHolder, T> defaultValueConstructor;
		@Nullable
		private IAttachmentSerializer<?, T> serializer;

		private Builder(Function<IAttachmentHolder, T> defaultValueConstructor) {
			this.defaultValueConstructor = defaultValueConstructor;
		}

		public <S extends Tag> Builder<T> serialize(IAttachmentSerializer<S, T> serializer) {
			this.serializer = serializer;
			return this;
		}

		/** Needs a serializer; the stand-in has no respawning, so the flag is not kept. */
		public Builder<T> copyOnDeath() {
			if (serializer == null)
				throw new IllegalStateException("copyOnDeath requires a serializer");
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}
