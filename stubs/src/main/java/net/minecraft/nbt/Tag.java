// Stand-in for Minecraft/NeoForge: Tag, a value in saved (NBT) data.
package net.minecraft.nbt;

public interface Tag {
	byte TAG_END = 0;
	byte TAG_BYTE = 1;
	byte TAG_SHORT = 2;
	byte TAG_INT = 3;
	byte TAG_LONG = 4;
	byte TAG_FLOAT = 5;
	byte TAG_DOUBLE = 6;
	byte TAG_STRING = 8;
	byte TAG_COMPOUND = 10;

	byte getId();

	Tag copy();

	/** The type id of a stored plain value (Byte, Integer, String, ...) or tag. */
	static byte idOf(Object value) {
		if (value instanceof Tag tag)
			return tag.getId();
		if (value instanceof Byte)
			return TAG_BYTE;
		if (value instanceof Short)
			return TAG_SHORT;
		if (value instanceof Integer)
			return TAG_INT;
		if (value instanceof Long)
			return TAG_LONG;
		if (value instanceof Float)
			return TAG_FLOAT;
		if (value instanceof Double)
			return TAG_DOUBLE;
		if (value instanceof String)
			return TAG_STRING;
		return TAG_END;
	}

	/** Deep copy of a stored value (plain values are immutable). */
	static Object copyValue(Object value) {
		return value instanceof Tag tag ? tag.copy() : value;
	}

	/** The stored value written as text (SNBT-like). */
	static String asText(Object value) {
		if (value instanceof String s)
			return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		if (value instanceof Byte b)
			return b + "b";
		if (value instanceof Short s)
			return s + "s";
		if (value instanceof Long l)
			return l + "L";
		if (value instanceof Float f)
			return f + "f";
		if (value instanceof Double d)
			return d + "d";
		return String.valueOf(value);
	}
}
