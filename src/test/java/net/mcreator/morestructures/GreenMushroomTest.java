/*
 * Checks the green mushroom entries after the mod has been loaded once. Each registered block must
 * have an item of the same id in the decorations tab and must render in the cutout layer. Each
 * feature must place its block at the surface column chosen by a zero-returning random, but only
 * where the placing condition holds.
 */
package net.mcreator.morestructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.mcreator.morestructures.LoadedMod.Rolls;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GreenMushroomTest {
	/**
	 * LoadedMod.load ignores repeat calls, so either test class may run first.
	 */
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void theRegistryEventsGiveEachPlantBlockAnItemOfTheSameIdInTheDecorationsTab() {
		for (String id : ModLoadingTest.MUSHROOMS) {
			Block block = ForgeRegistries.BLOCKS.getValue(LoadedMod.id(id));
			assertSame(Material.f_76300_, block.m_49966_().m_60767_(), id);
			BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(LoadedMod.id(id));
			assertSame(block, item.getBlock(), id);
			assertSame(CreativeModeTab.f_40750_, item.getItemCategory(), id);
		}
	}

	@Test
	void clientSetupSetsTheCutoutLayerForEachBlock() {
		for (String id : ModLoadingTest.MUSHROOMS)
			assertTrue(ItemBlockRenderTypes.canRenderInLayer(ForgeRegistries.BLOCKS.getValue(LoadedMod.id(id)).m_49966_(), RenderType.m_110463_()), id);
	}

	@Test
	void eachMushroomFeatureSetsItsBlockAtTheSurfaceUpToY60WhereTheSpotIsAir() {
		// Rolls() returns 0 for every draw: the chance roll gives 1 and passes, both offsets are
		// 0, so the column is ORIGIN's x 32 and z 48, and the level height 60 gives y.
		BlockPos spot = new BlockPos(32, 60, 48);
		for (String id : ModLoadingTest.MUSHROOMS) {
			// A fresh level for each case keeps one mushroom's placement from affecting the next
			// check.
			ServerLevel level = new ServerLevel(Level.f_46428_, 60);
			assertTrue(LoadedMod.place(id, level, new Rolls()), id);
			assertEquals(Map.of(spot, ForgeRegistries.BLOCKS.getValue(LoadedMod.id(id)).m_49966_()), level.blocks, id);

			// One block higher makes the placing condition fail, so nothing is set and the call
			// returns false.
			ServerLevel higher = new ServerLevel(Level.f_46428_, 61);
			assertFalse(LoadedMod.place(id, higher, new Rolls()), id);
			assertEquals(Map.of(), higher.blocks, id);

			ServerLevel covered = new ServerLevel(Level.f_46428_, 60);
			// The spot is filled first; the feature must refuse and leave the stone in place.
			covered.m_7731_(spot, Blocks.f_50069_.m_49966_(), 2);
			assertFalse(LoadedMod.place(id, covered, new Rolls()), id);
			assertSame(Blocks.f_50069_, covered.m_8055_(spot).m_60734_(), id);
		}
	}
}
