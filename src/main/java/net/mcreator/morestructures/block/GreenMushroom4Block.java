/*
 * Declares a block built from Material.f_76300_ properties with m_60910_ and m_60966_ applied,
 * plus a static hook that sets GREEN_MUSHROOM_4 to RenderType.m_110463_.
 */
package net.mcreator.morestructures.block;

import net.mcreator.morestructures.init.MoreStructuresModBlocks;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class GreenMushroom4Block extends Block {
	public GreenMushroom4Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_());
	}

	public static void registerRenderLayer() {
		// get() needs the block registered already, as it is by the time the host posts client
		// setup.
		ItemBlockRenderTypes.setRenderLayer(MoreStructuresModBlocks.GREEN_MUSHROOM_4.get(), RenderType.m_110463_());
	}
}
