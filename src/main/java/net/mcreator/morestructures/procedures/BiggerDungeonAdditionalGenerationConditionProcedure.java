/*
 * Tests two stacked blocks. The result is true only when the block one above (x, y, z) has
 * material Material.f_76296_ and the block at (x, y, z) has Material.f_76278_. When the upper
 * block fails, the lower one is never read.
 */
package net.mcreator.morestructures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;

public class BiggerDungeonAdditionalGenerationConditionProcedure {
	
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60767_() == Material.f_76296_
				&& world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76278_) {
			return true;
		} else {
			return false;
		}
	}
}
