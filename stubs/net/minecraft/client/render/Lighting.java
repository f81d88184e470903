/* Stand-in for the game's fixed-function lighting switch (the renderer's). */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class Lighting {
    public static void disable() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    public static void enableLight() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    public static void enableInventoryLight() {
        GL11.glEnable(GL11.GL_LIGHTING);
    }
}
