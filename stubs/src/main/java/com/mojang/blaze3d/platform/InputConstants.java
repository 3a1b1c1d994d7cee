// Stand-in for Minecraft/NeoForge: InputConstants, the keys and buttons of the keyboard and mouse.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

public class InputConstants {
	public static final int KEY_A = 65;
	public static final int KEY_D = 68;
	public static final int KEY_G = 71;
	public static final int KEY_S = 83;
	public static final int KEY_W = 87;
	public static final int KEY_X = 88;
	public static final int KEY_Z = 90;
	public static final int KEY_LALT = 342;
	public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);

	public static Key getKey(int keyCode, int scanCode) {
		return keyCode == -1 ? Type.SCANCODE.getOrCreate(scanCode) : Type.KEYSYM.getOrCreate(keyCode);
	}

	public enum Type {
		KEYSYM("key.keyboard"), SCANCODE("scancode"), MOUSE("key.mouse");

		private final String prefix;
		private final Map<Integer, Key> keys = new HashMap<>();

		Type(String prefix) {
			this.prefix = prefix;
		}

		public Key getOrCreate(int keyCode) {
			return keys.computeIfAbsent(keyCode, code -> new Key(prefix + "." + code, this, code));
		}
	}

	public static final class Key {
		private final String name;
		private final Type type;
		private final int value;

		private Key(String name, Type type, int value) {
			this.name = name;
			this.type = type;
			this.value = value;
		}

		public Type getType() {
			return type;
		}

		public int getValue() {
			return value;
		}

		public String getName() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
