/*
 * Gives true when y is at most 60 and the block at (x, y, z) is Blocks.f_50016_. Because &&
 * short-circuits, the block is never looked up for y above 60.
 */
package net.mcreator.morestructures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GreenMushroomAdditionalPlacinggrowthConditionProcedure {
	
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return y <= 60
				&& world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50016_;
	}
}
