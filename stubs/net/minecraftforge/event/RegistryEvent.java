// Stand-in for Forge 40, not Forge: only what the mod and the example host call.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent extends Event {
	/** Fired on the mod bus once for each registry, for its entries to be put in. */
	public static class Register<T> extends RegistryEvent {
		private final IForgeRegistry<T> registry;

		public Register(IForgeRegistry<T> registry) {
			this.registry = registry;
		}

		/**
		 * Forge's Register also offers getName, giving the registry's name.
		 */
		public IForgeRegistry<T> getRegistry() {
			return registry;
		}
	}
}
