// Stand-in for Minecraft/NeoForge: KeyMapping, a named key binding with its pressed state.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final InputConstants.Key defaultKey;
	private final String category;
	private InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.key = type.getOrCreate(keyCode);
		this.defaultKey = this.key;
		this.category = category;
		ALL.add(this);
	}

	/** For the host: every key mapping made, in the order made (registered ones are also in Options.keyMappings). */
	public static List<KeyMapping> all() {
		return Collections.unmodifiableList(ALL);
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

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public InputConstants.Key getDefaultKey() {
		return defaultKey;
	}

	public void setKey(InputConstants.Key key) {
		this.key = key;
	}
}
