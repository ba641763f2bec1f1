// Stand-in for Forge's SimpleChannel: indexed messages; a sent message is encoded to bytes, decoded and handled on the receiving side in this process.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.GameLog;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, MessageHandler<?>> byType = new LinkedHashMap<>();
	private final Map<Integer, MessageHandler<?>> byIndex = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public synchronized <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
		MessageHandler<MSG> handler = new MessageHandler<>(index, messageType, encoder, decoder, messageConsumer);
		byIndex.put(index, handler);
		byType.put(messageType, handler);
	}

	// from the server to the target's clients
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// Unlike Forge, which sends the bytes over each recipient's connection and handles them
		// later, this stub decodes and handles the message once, at once, on the calling thread,
		// however many players the target covers.
		deliver(message, target.getDirection(), target.toString());
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkDirection direction, String targetDescription) {
		MessageHandler<MSG> handler;
		synchronized (this) {
			handler = (MessageHandler<MSG>) byType.get(message.getClass());
		}
		if (handler == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		GameLog.record("packet " + message.getClass().getSimpleName() + " to " + targetDescription);
		FriendlyByteBuf out = new FriendlyByteBuf(Unpooled.buffer());
		out.writeByte(handler.index);
		handler.encoder.accept(message, out);
		FriendlyByteBuf in = new FriendlyByteBuf(Unpooled.wrappedBuffer(out.toByteArray()));
		int index = in.readByte() & 0xFF;
		MessageHandler<MSG> receiver;
		synchronized (this) {
			receiver = (MessageHandler<MSG>) byIndex.get(index);
		}
		MSG decoded = receiver.decoder.apply(in);
		NetworkEvent.Context context = new NetworkEvent.Context(direction);
		receiver.consumer.accept(decoded, () -> context);
	}

	private record MessageHandler<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
	}
}
