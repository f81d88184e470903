/*
 * Stand-in for the game's guidebook page: one page of a section showing a line of text.
 */
package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;

public class GuidebookPage extends Gui {
    private final GuidebookSection section;
    public final String text;

    public GuidebookPage(GuidebookSection section, String text) {
        this.section = section;
        this.text = text;
    }

    public GuidebookSection getSection() {
        return section;
    }

    public void render(RenderEngine re, FontRenderer fr, int x, int y, int mouseX, int mouseY, float partialTick) {
        drawStringNoShadow(fr, text, x + 12, y + 12, 0xFF000000);
    }

    public void renderOverlay(RenderEngine re, FontRenderer fr, int x, int y, int mouseX, int mouseY, float partialTick) {
    }

    public void onMouseDown(int x, int y, int mouseX, int mouseY, int mouseButton) {
    }

    public void keyTyped(char c, int key, int x, int y, int mouseX, int mouseY) {
    }

    public void onTick() {
    }

    public boolean drawHeaders() {
        return true;
    }
}
