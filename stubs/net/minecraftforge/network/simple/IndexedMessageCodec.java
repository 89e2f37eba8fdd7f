// Stand-in for Forge 40, not Forge: only what the mod and the example host call.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** The channel's messages, by index and by type. */
public class IndexedMessageCodec {
	private final Map<Integer, MessageHandler<?>> indices = new HashMap<>();
	private final Map<Class<?>, MessageHandler<?>> types = new HashMap<>();

	<MSG> MessageHandler<MSG> addCodecIndex(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageHandler<MSG> handler = new MessageHandler<>(index, encoder, decoder, messageConsumer);
		indices.put(index, handler);
		types.put(messageType, handler);
		return handler;
	}

	@SuppressWarnings("unchecked")
	<MSG> void build(MSG message, FriendlyByteBuf target) {
		// An unregistered message type gives a NullPointerException here, where Forge throws
		// IllegalArgumentException.
		MessageHandler<MSG> handler = (MessageHandler<MSG>) types.get(message.getClass());
		target.writeByte(handler.index);
		handler.encoder.accept(message, target);
	}

	void consume(FriendlyByteBuf payload, NetworkEvent.Context context) {
		// An unknown index byte gives a NullPointerException here, where Forge logs an error and
		// drops the packet.
		indices.get((int) payload.readUnsignedByte()).consume(payload, context);
	}

	public static class MessageHandler<MSG> {
		private final int index;
		private final BiConsumer<MSG, FriendlyByteBuf> encoder;
		private final Function<FriendlyByteBuf, MSG> decoder;
		private final BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer;

		MessageHandler(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.messageConsumer = messageConsumer;
		}

		private void consume(FriendlyByteBuf payload, NetworkEvent.Context context) {
			messageConsumer.accept(decoder.apply(payload), () -> context);
		}
	}
}
