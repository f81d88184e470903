/*
 * Stand-in for the game's font renderer (the renderer's): no glyphs are drawn; each glyph is 6
 * units wide, and every string drawn is kept for the start's `screen` command.
 */
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.option.GameSettings;

public class FontRenderer {
    public static final List<String> drawnThisFrame = new ArrayList<>();
    public int fontHeight = 9;

    public FontRenderer(GameSettings gameSettings, String fontTexture, RenderEngine renderEngine) {
        renderEngine.getTexture(fontTexture);
    }

    public int getStringWidth(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public void drawString(String text, int x, int y, int color) {
        drawnThisFrame.add(text);
    }

    public void drawStringWithShadow(String text, int x, int y, int color) {
        drawString(text, x, y, color);
    }

    public void drawCenteredString(String text, int x, int y, int color) {
        drawString(text, x - getStringWidth(text) / 2, y, color);
    }
}
