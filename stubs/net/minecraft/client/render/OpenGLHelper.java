/* Stand-in for the game's GL helper (the renderer's): no GPU, so there is no error to check and no spherical fog. */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class OpenGLHelper {
    public static boolean enableSphericalFog = false;

    public static void checkError(String stage) {}

    public static void glColor1i(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
    }
}
