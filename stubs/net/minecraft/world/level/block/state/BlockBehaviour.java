// Stand-in for Minecraft 1.18.2, not the game: only what the mod and the example host call.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

/**
 * Blocks keep only the material; the collision and destroy-time flags are never read.
 */
public abstract class BlockBehaviour {
	protected final Material material;

	protected BlockBehaviour(Properties properties) {
		this.material = properties.material;
	}

	public static class Properties {
		private final Material material;
		private boolean hasCollision = true;
		private float destroyTime = 1.0F;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}

		public Properties m_60910_() {
			hasCollision = false;
			return this;
		}

		public Properties m_60966_() {
			destroyTime = 0.0F;
			return this;
		}
	}
}
