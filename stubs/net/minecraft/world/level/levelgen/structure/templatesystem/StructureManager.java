// Stand-in for Minecraft 1.18.2, not the game: only what the mod and the example host call.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	/** The template when data/<namespace>/structures/<path>.nbt is on the class path, else null. */
	public StructureTemplate m_74341_(ResourceLocation id) {
		String file = "data/" + id.namespace() + "/structures/" + id.m_135815_() + ".nbt";
		return Thread.currentThread().getContextClassLoader().getResource(file) == null ? null : new StructureTemplate(id);
	}
}
