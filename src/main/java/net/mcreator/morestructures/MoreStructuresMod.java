/*
 * Acts as the mod's entry point. Its constructor attaches the block, item and feature deferred
 * registers to the mod event bus so their entries are created during loading. It also owns the
 * network channel, and packet types are registered on it with sequential ids.
 */
package net.mcreator.morestructures;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.morestructures.init.MoreStructuresModBlocks;
import net.mcreator.morestructures.init.MoreStructuresModFeatures;
import net.mcreator.morestructures.init.MoreStructuresModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("more_structures")
public class MoreStructuresMod {
	public static final Logger LOGGER = LogManager.getLogger(MoreStructuresMod.class);
	public static final String MODID = "more_structures";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and server predicates accept only the exact version string "1", so a peer
	 * announcing any other string is rejected.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids are handed out in call order starting from 0, so both sides must register the same
		// message types in the same order for their ids to line up.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public MoreStructuresMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MoreStructuresModBlocks.REGISTRY.register(bus);
		MoreStructuresModItems.REGISTRY.register(bus);
		MoreStructuresModFeatures.REGISTRY.register(bus);
	}
}
