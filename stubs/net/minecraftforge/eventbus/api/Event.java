// Stand-in for Forge 40, not Forge: only what the mod and the example host call.
package net.minecraftforge.eventbus.api;

/**
 * Empty here; Forge's Event carries cancellation and result state.
 */
public class Event {
}
