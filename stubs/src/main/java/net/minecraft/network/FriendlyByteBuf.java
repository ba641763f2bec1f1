// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer with a reader and a writer index, and the game's value codings (varints, strings, NBT, item stacks, ids, positions).
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
	private byte[] data;
	private int readerIndex;
	private int writerIndex;

	public FriendlyByteBuf() {
		this.data = new byte[64];
	}

	// a buffer to read the given bytes from
	public FriendlyByteBuf(byte[] bytes) {
		this.data = Arrays.copyOf(bytes, Math.max(bytes.length, 16));
		this.writerIndex = bytes.length;
	}

	// --- raw bytes ---

	private void ensure(int more) {
		if (writerIndex + more > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + more));
	}

	private void need(int n) {
		if (readerIndex + n > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")");
	}

	// host: the bytes not read yet
	public byte[] toByteArray() {
		return Arrays.copyOfRange(data, readerIndex, writerIndex);
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		ensure(bytes.length);
		System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
		writerIndex += bytes.length;
		return this;
	}

	public byte[] readBytes(int length) {
		need(length);
		byte[] out = Arrays.copyOfRange(data, readerIndex, readerIndex + length);
		readerIndex += length;
		return out;
	}

	public FriendlyByteBuf writeByte(int value) {
		ensure(1);
		data[writerIndex++] = (byte) value;
		return this;
	}

	public byte readByte() {
		need(1);
		return data[readerIndex++];
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return writeByte(value ? 1 : 0);
	}

	public boolean readBoolean() {
		return readByte() != 0;
	}

	public FriendlyByteBuf writeInt(int value) {
		writeByte(value >>> 24);
		writeByte(value >>> 16);
		writeByte(value >>> 8);
		return writeByte(value);
	}

	public int readInt() {
		return ((readByte() & 0xFF) << 24) | ((readByte() & 0xFF) << 16) | ((readByte() & 0xFF) << 8) | (readByte() & 0xFF);
	}

	// --- game codings ---

	// writeVarInt: 7 bits a byte, high bit set while more follow
	public FriendlyByteBuf m_130130_(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		return writeByte(value);
	}

	// readVarInt
	public int m_130242_() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			if (shift >= 35)
				throw new RuntimeException("VarInt too big");
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0)
				return value;
		}
	}

	// writeUtf: varint length, then UTF-8 bytes
	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		return writeBytes(bytes);
	}

	// readUtf
	public String m_130277_() {
		int length = m_130242_();
		return new String(readBytes(length), StandardCharsets.UTF_8);
	}

	// writeNbt: a presence byte, then the compound (null writes absence)
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		if (tag == null)
			return writeBoolean(false);
		writeBoolean(true);
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			tag.write(new DataOutputStream(bytes));
			byte[] out = bytes.toByteArray();
			m_130130_(out.length);
			return writeBytes(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// readNbt
	@Nullable
	public CompoundTag m_130260_() {
		if (!readBoolean())
			return null;
		byte[] in = readBytes(m_130242_());
		try {
			return CompoundTag.read(new DataInputStream(new ByteArrayInputStream(in)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Forge's writeItemStack (writeItem: present flag, item id, count, tag): limitedTag only matters for what the client is sent; the whole tag is written
	public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
		if (stack.isEmpty())
			return writeBoolean(false);
		writeBoolean(true);
		m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
		writeByte(stack.m_41613_());
		return m_130079_(stack.m_41783_());
	}

	// readItem
	public ItemStack m_130267_() {
		if (!readBoolean())
			return ItemStack.f_41583_;
		Item item = ForgeRegistries.ITEMS.getValue(m_130281_());
		ItemStack stack = new ItemStack(item, readByte());
		CompoundTag tag = m_130260_();
		if (tag != null)
			stack.setTag(tag);
		return stack;
	}

	// writeResourceLocation
	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130070_(id.toString());
	}

	// readResourceLocation
	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	// writeBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		return writeInt(pos.m_123343_());
	}

	// readBlockPos
	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
