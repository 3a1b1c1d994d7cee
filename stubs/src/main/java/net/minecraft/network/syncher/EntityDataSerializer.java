// Stand-in for Minecraft/NeoForge: EntityDataSerializer, how a kind of synched entity value is copied.
package net.minecraft.network.syncher;

import java.util.function.UnaryOperator;

public interface EntityDataSerializer<T> {
	T copy(T value);

	default EntityDataAccessor<T> createAccessor(int id) {
		return new EntityDataAccessor<>(id, this);
	}

	static <T> EntityDataSerializer<T> simple(UnaryOperator<T> copier) {
		return copier::apply;
	}
}
