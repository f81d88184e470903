// Stand-in for the game's AtlasStitcher: one atlas texture holding a grid of 16x16 icons.
package net.minecraft.client.render.stitcher;

import org.lwjgl.opengl.GL11;

/**
 * Icons are fixed 16x16 cells, 32 per row, with no pixels uploaded, unlike the game's stitched
 * atlas.
 */
public class AtlasStitcher {
    public static final int ICON_SIZE = 16, ICONS_PER_ROW = 32;
    public int textureId = -1;
    public int iconCount;

    public IconCoordinate addIcon() {
        int i = iconCount++;
        return new IconCoordinate(this, i % ICONS_PER_ROW * ICON_SIZE, i / ICONS_PER_ROW * ICON_SIZE, ICON_SIZE, ICON_SIZE);
    }

    public int getWidth() {
        return ICONS_PER_ROW * ICON_SIZE;
    }

    public int getHeight() {
        return Math.max(1, (iconCount + ICONS_PER_ROW - 1) / ICONS_PER_ROW) * ICON_SIZE;
    }

    public void generateAtlas() {
        if (textureId < 0) textureId = GL11.glGenTextures();
        bindTexture();
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, getWidth(), getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, null);
    }

    public void bindTexture() {
        if (textureId < 0) textureId = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
    }
}
