// Stand-in for Forge 40, not Forge: only what the mod and the example host call.
package net.minecraftforge.network.simple;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

/**
 * With no remote here, a message sent to the server is encoded, read back and handed to its consumer
 * on this side.
 */
public class SimpleChannel {
	/**
	 * Name and protocol version are kept but never read here, whereas Forge uses them to identify
	 * the channel and check versions.
	 */
	private final ResourceLocation name;
	private final Supplier<String> networkProtocolVersion;
	private final Predicate<String> clientAcceptedVersions;
	private final Predicate<String> serverAcceptedVersions;
	private final IndexedMessageCodec codec = new IndexedMessageCodec();

	public SimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		this.name = name;
		this.networkProtocolVersion = networkProtocolVersion;
		this.clientAcceptedVersions = clientAcceptedVersions;
		this.serverAcceptedVersions = serverAcceptedVersions;
	}

	public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		return codec.addCodecIndex(index, messageType, encoder, decoder, messageConsumer);
	}

	/**
	 * The consumer runs at once on the calling thread, not on a receiving side's network thread as
	 * in Forge.
	 */
	public <MSG> void sendToServer(MSG message) {
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		codec.build(message, buf);
		codec.consume(buf, new NetworkEvent.Context());
	}

	/** Whether this side, a server, accepts a client's protocol version. */
	public boolean tryClientVersionOnServer(String clientVersion) {
		return serverAcceptedVersions.test(clientVersion);
	}

	/** Whether this side, a client, accepts a server's protocol version. */
	public boolean tryServerVersionOnClient(String serverVersion) {
		return clientAcceptedVersions.test(serverVersion);
	}
}
