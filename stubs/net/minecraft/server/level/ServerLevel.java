// Stand-in for Minecraft 1.18.2, not the game: only what the mod and the example host call.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * A flat level: stone below the ground height, air from it up, but for the blocks set. It keeps the
 * blocks set and the templates placed, in order.
 */
public class ServerLevel extends Level implements WorldGenLevel {
	public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	public final List<StructureTemplate.Placement> placements = new ArrayList<>();
	private final StructureManager structureManager = new StructureManager();
	private final int groundHeight;

	public ServerLevel(ResourceKey<Level> dimension, int groundHeight) {
		super(dimension);
		this.groundHeight = groundHeight;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return (pos.m_123342_() < groundHeight ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Ignores the flags and always returns true, unlike the game, which returns false outside
		// the build height.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// Returns the same value for every type and column, unlike the game's per-column
		// heightmap.
		return groundHeight;
	}

	@Override
	public int m_141937_() {
		return -64;
	}
}
