// Stand-in for Minecraft's CompoundTag: named NBT values (byte/boolean, int, double, string, compound), printed as SNBT.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Keeps plain Java values, not Tag objects, and knows only the scalar, string and compound types,
 * so lists and arrays cannot be stored, written or read.
 */
public class CompoundTag implements Tag {
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	private static final byte END = 0, BYTE = 1, SHORT = 2, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, STRING = 8, COMPOUND = 10;

	// values are Byte, Short, Integer, Long, Float, Double, String or CompoundTag
	private final Map<String, Object> values = new LinkedHashMap<>();

	// putString
	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	// getString: "" when missing or not a string
	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	// putDouble
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	// getDouble: 0 when missing or not a number
	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	// putBoolean (kept as a byte)
	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	// getBoolean
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	// getByte
	public byte m_128445_(String key) {
		return values.get(key) instanceof Number n ? (byte) floor(n) : 0;
	}

	// putInt
	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	// getInt
	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? (int) floor(n) : 0;
	}

	// copy: a deep copy
	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag c ? c.m_6426_() : v));
		return copy;
	}

	// readable names, as some files call them
	public String getString(String key) {
		return m_128461_(key);
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	private static long floor(Number n) {
		return (n instanceof Double || n instanceof Float) ? (long) Math.floor(n.doubleValue()) : n.longValue();
	}

	// host: binary form, used by FriendlyByteBuf
	public void write(DataOutput out) throws IOException {
		// Writes only the entries and the end byte, with no root type byte or name in front as
		// Minecraft's NbtIo carries.
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			byte type = typeOf(v);
			out.writeByte(type);
			out.writeUTF(e.getKey());
			switch (type) {
				case BYTE -> out.writeByte((Byte) v);
				case SHORT -> out.writeShort((Short) v);
				case INT -> out.writeInt((Integer) v);
				case LONG -> out.writeLong((Long) v);
				case FLOAT -> out.writeFloat((Float) v);
				case DOUBLE -> out.writeDouble((Double) v);
				case STRING -> out.writeUTF((String) v);
				default -> ((CompoundTag) v).write(out);
			}
		}
		out.writeByte(END);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		// No size or depth limit is applied, unlike Minecraft's NbtAccounter.
		for (byte type = in.readByte(); type != END; type = in.readByte()) {
			String key = in.readUTF();
			Object v = switch (type) {
				case BYTE -> in.readByte();
				case SHORT -> in.readShort();
				case INT -> in.readInt();
				case LONG -> in.readLong();
				case FLOAT -> in.readFloat();
				case DOUBLE -> in.readDouble();
				case STRING -> in.readUTF();
				case COMPOUND -> read(in);
				default -> throw new IOException("Unknown NBT type " + type);
			};
			tag.values.put(key, v);
		}
		return tag;
	}

	private static byte typeOf(Object v) {
		if (v instanceof Byte) return BYTE;
		if (v instanceof Short) return SHORT;
		if (v instanceof Integer) return INT;
		if (v instanceof Long) return LONG;
		if (v instanceof Float) return FLOAT;
		if (v instanceof Double) return DOUBLE;
		if (v instanceof String) return STRING;
		return COMPOUND;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	// SNBT: {block:"minecraft:dirt",cooldown:20.0d,rightClick:0b}
	@Override
	public String toString() {
		// Keys print in insertion order and strings always take double quotes. Minecraft's SNBT
		// sorts the keys and switches to single quotes when a string holds a double quote.
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			String key = e.getKey();
			sb.append(SIMPLE_KEY.matcher(key).matches() ? key : quote(key)).append(':');
			Object v = e.getValue();
			if (v instanceof Byte) sb.append(v).append('b');
			else if (v instanceof Short) sb.append(v).append('s');
			else if (v instanceof Long) sb.append(v).append('L');
			else if (v instanceof Float) sb.append(v).append('f');
			else if (v instanceof Double) sb.append(v).append('d');
			else if (v instanceof String s) sb.append(quote(s));
			else sb.append(v);
		}
		return sb.append('}').toString();
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
