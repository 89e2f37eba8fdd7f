// Stand-in for Minecraft 1.18.2, not the game: only what the mod and the example host call.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
