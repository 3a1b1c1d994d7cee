// Stand-in for Minecraft/NeoForge: Component, a piece of chat/display text.
package net.minecraft.network.chat;

public interface Component {
	/** The plain text: literal text, or the en_us text of a translatable part (its key when none), then the appended parts. */
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent empty() {
		return literal("");
	}
}
