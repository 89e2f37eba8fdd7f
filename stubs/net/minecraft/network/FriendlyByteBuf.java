// Stand-in for Minecraft 1.18.2, not the game: only what the mod and the example host call.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a ByteBuf, whereas the game's class extends ByteBuf.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf writeByte(int value) {
		return source.writeByte(value);
	}

	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}

	public short getUnsignedByte(int index) {
		return source.getUnsignedByte(index);
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}
}
