/* Stand-in for the game's GL allocation helper: texture ids from the GL stand-in and direct buffers. */
package net.minecraft.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public class GLAllocation {
    public static int generateTexture() {
        return GL11.glGenTextures();
    }

    public static FloatBuffer createDirectFloatBuffer(int count) {
        return ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
