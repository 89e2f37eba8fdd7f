/*
 * Declares the seven green mushroom blocks in a deferred register, and each block instance is
 * built by its supplier only when the block registry fires. On the physical client only, it calls
 * each block class's registerRenderLayer once during client setup.
 */
package net.mcreator.morestructures.init;

import net.mcreator.morestructures.MoreStructuresMod;
import net.mcreator.morestructures.block.GreenMushroom2Block;
import net.mcreator.morestructures.block.GreenMushroom3Block;
import net.mcreator.morestructures.block.GreenMushroom4Block;
import net.mcreator.morestructures.block.GreenMushroom5Block;
import net.mcreator.morestructures.block.GreenMushroom6Block;
import net.mcreator.morestructures.block.GreenMushroom7Block;
import net.mcreator.morestructures.block.GreenMushroomBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoreStructuresModBlocks {
	/**
	 * The mod constructor registers this on the mod event bus, and none of the entries below are
	 * created until that has happened.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, MoreStructuresMod.MODID);
	/**
	 * Each supplier builds a fresh block instance, and RegistryObject.get() yields it only after
	 * registration has run, so other initializers must defer their get() calls.
	 */
	public static final RegistryObject<Block> GREEN_MUSHROOM = REGISTRY.register("green_mushroom", () -> new GreenMushroomBlock());
	public static final RegistryObject<Block> GREEN_MUSHROOM_2 = REGISTRY.register("green_mushroom_2", () -> new GreenMushroom2Block());
	public static final RegistryObject<Block> GREEN_MUSHROOM_3 = REGISTRY.register("green_mushroom_3", () -> new GreenMushroom3Block());
	public static final RegistryObject<Block> GREEN_MUSHROOM_4 = REGISTRY.register("green_mushroom_4", () -> new GreenMushroom4Block());
	public static final RegistryObject<Block> GREEN_MUSHROOM_5 = REGISTRY.register("green_mushroom_5", () -> new GreenMushroom5Block());
	public static final RegistryObject<Block> GREEN_MUSHROOM_6 = REGISTRY.register("green_mushroom_6", () -> new GreenMushroom6Block());
	public static final RegistryObject<Block> GREEN_MUSHROOM_7 = REGISTRY.register("green_mushroom_7", () -> new GreenMushroom7Block());

	/**
	 * Subscribes to the mod bus, not the game bus, and only on the physical client, so a dedicated
	 * server never loads this handler or the render calls it makes.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Each of the seven block classes gets its own call, so a new green mushroom block
			// needs a line here as well as a field above.
			GreenMushroomBlock.registerRenderLayer();
			GreenMushroom2Block.registerRenderLayer();
			GreenMushroom3Block.registerRenderLayer();
			GreenMushroom4Block.registerRenderLayer();
			GreenMushroom5Block.registerRenderLayer();
			GreenMushroom6Block.registerRenderLayer();
			GreenMushroom7Block.registerRenderLayer();
		}
	}
}
