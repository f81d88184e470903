/*
 * Stand-in for the game's Shaders helper: the switch that says shaders may be used, the uniform
 * upload and the full-screen quad the passes draw.
 */
package net.minecraft.client.render.shader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.tessellator.Tessellator;

public class Shaders {
    /** The game clears this when the graphics card lacks shader support; the GL stand-in has it. */
    public static boolean enableShaders = true;

    /** No GPU, so no uniform values to upload. */
    public static void setUniforms(Minecraft mc, Shader shader, float partialTick) {
    }

    public static void drawFullscreenRect() {
        Tessellator t = Tessellator.instance;
        t.startDrawingQuads();
        t.addVertexWithUV(-1, -1, 0, 0, 0);
        t.addVertexWithUV(1, -1, 0, 1, 0);
        t.addVertexWithUV(1, 1, 0, 1, 1);
        t.addVertexWithUV(-1, 1, 0, 0, 1);
        t.draw();
    }
}
