// Stand-in for Minecraft 1.18.2, not the game: only what the mod and the example host call.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel m_6018_();
}
