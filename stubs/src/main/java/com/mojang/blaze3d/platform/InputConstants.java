// Stand-in for Minecraft/NeoForge: InputConstants, the keys of the keyboard.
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

	public enum Type {
		KEYSYM("key.keyboard");

		private final String prefix;
		private final Map<Integer, Key> keys = new HashMap<>();

		Type(String prefix) {
			this.prefix = prefix;
		}

		public Key getOrCreate(int keyCode) {
			// Every key is named by number here, 65 giving key.keyboard.65; Minecraft names it
			// key.keyboard.a.
			return keys.computeIfAbsent(keyCode, code -> new Key(prefix + "." + code));
		}
	}

	public static final class Key {
		private final String name;

		private Key(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
