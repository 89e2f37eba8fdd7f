// Stand-in for Mojang's DataFixerUpper, shipped with Minecraft 1.18.2: only the type the mod's features name.
package com.mojang.serialization;

public interface Codec<A> {
}
