// Stand-in for Forge 40, not Forge: only what the mod and the example host call.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	/**
	 * Empty here, lacking Forge's getSender, enqueueWork and setPacketHandled.
	 */
	public static class Context {
	}
}
