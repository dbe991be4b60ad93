// Stand-in for Minecraft 1.20.1: ints written and read back in order.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    /**
     * Capped at 1024 bytes; Minecraft's grows.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readerIndex;
    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() {
        int value = bytes.slice(0, bytes.position()).getInt(readerIndex);
        readerIndex += 4;
        return value;
    }
}
