// Stand-in for Minecraft/NeoForge: KeyMapping, a named key binding with its pressed state.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.key = type.getOrCreate(keyCode);
		ALL.add(this);
	}

	/** A press of the key: every mapping bound to it counts one click. */
	public static void click(InputConstants.Key key) {
		for (KeyMapping mapping : ALL)
			if (mapping.key == key)
				mapping.clickCount++;
	}

	/** The key goes down or up: every mapping bound to it takes that state. */
	public static void set(InputConstants.Key key, boolean down) {
		for (KeyMapping mapping : ALL)
			if (mapping.key == key)
				mapping.setDown(down);
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean value) {
		this.isDown = value;
	}

	public String getName() {
		return name;
	}

	public InputConstants.Key getKey() {
		return key;
	}
}
