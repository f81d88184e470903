/* Stand-in for the game's shared pixel upload buffer: one direct byte buffer that grows as needed. */
package net.minecraft.core.util.helper;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Buffer {
    public static ByteBuffer buffer = ByteBuffer.allocateDirect(1 << 20).order(ByteOrder.nativeOrder());

    public static void checkBufferSize(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        }
    }

    public static void reset() {
        buffer.clear();
    }

    /** Puts the image's pixels as RGBA bytes, row by row, and flips the buffer for reading. */
    public static void put(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        checkBufferSize(width * height * 4);
        buffer.clear();
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int argb = image.getRGB(x, y);
                buffer.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
        }
        buffer.flip();
    }
}
