// Stand-in for Forge 40, not Forge: only what the mod and the example host call.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's version extends ParallelDispatchEvent and offers enqueueWork; this one is empty.
 */
public class FMLClientSetupEvent extends Event {
}
