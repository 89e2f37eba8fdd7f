/*
 * Test helper: a guarded one-time load, an id builder for the mod's namespace, a way to run a
 * registered feature at a fixed origin, and a Random that replays set values.
 */
package net.mcreator.morestructures;

import java.util.Random;

import net.mcreator.morestructures.init.MoreStructuresModBlocks;
import net.mcreator.morestructures.init.MoreStructuresModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod, loaded once as the loader does it: constructed, its subscribers on their buses, then the
 * registry events and client setup fired.
 */
final class LoadedMod {
	/**
	 * Y is 0 because the features take their height from the level; only x 32 and z 48 decide the
	 * column.
	 */
	static final BlockPos ORIGIN = new BlockPos(32, 0, 48);
	private static boolean loaded;

	static void load() {
		// Both test classes call this from @BeforeAll; the flag keeps a second call from
		// constructing the mod and posting the events again.
		if (loaded)
			return;
		loaded = true;
		new MoreStructuresMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.register(MoreStructuresModBlocks.ClientSideHandler.class);
		MinecraftForge.EVENT_BUS.register(MoreStructuresModFeatures.class);
		// Blocks are posted before items, because each item is expected to hold the block already
		// registered under its id.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		modBus.post(new FMLClientSetupEvent());
	}

	static ResourceLocation id(String path) {
		return new ResourceLocation(MoreStructuresMod.MODID, path);
	}

	/** Runs the registered feature once at ORIGIN. */
	@SuppressWarnings("unchecked")
	static boolean place(String feature, WorldGenLevel level, Random random) {
		// The unchecked cast assumes the id names a NoneFeatureConfiguration feature.
		return ((Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(id(feature))).m_142674_(new FeaturePlaceContext<>(level, random, ORIGIN));
	}

	/** A Random whose nextInt gives these values in turn, then 0. */
	static class Rolls extends Random {
		private final int[] values;
		private int next;

		Rolls(int... values) {
			this.values = values;
		}

		@Override
		public int nextInt(int bound) {
			// The bound is ignored: with Rolls(3), the first nextInt returns 3 even for a bound of
			// 2, and every later one returns 0; only nextInt(int) is scripted.
			return next < values.length ? values[next++] : 0;
		}
	}
}
