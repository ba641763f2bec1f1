// Stand-in for Minecraft's FriendlyByteBuf: netty's byte buffer with the game's value codings (varints, strings, NBT, item stacks, ids, positions).
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	// host: the bytes not read yet
	public byte[] toByteArray() {
		return ByteBufUtil.getBytes(source);
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		source.writeBytes(bytes);
		return this;
	}

	public byte[] readBytes(int length) {
		byte[] out = new byte[length];
		source.readBytes(out);
		return out;
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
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
