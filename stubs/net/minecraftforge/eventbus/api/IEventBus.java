// Stand-in for Forge 40, not Forge: only what the mod and the example host call.
package net.minecraftforge.eventbus.api;

/**
 * Forge's interface also has addListener and unregister, and its post returns a boolean.
 */
public interface IEventBus {
	/** A class subscribes its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	/** Calls every subscribed method whose parameter type the event is an instance of. */
	void post(Event event);
}
