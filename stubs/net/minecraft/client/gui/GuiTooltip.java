/*
 * Stand-in for the game's tooltip: draws a text on a dark box at the pointer plus an offset.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiTooltip extends Gui {
    private final Minecraft mc;

    public GuiTooltip(Minecraft mc) {
        this.mc = mc;
    }

    public void render(String text, int mouseX, int mouseY, int offsetX, int offsetY) {
        int x = mouseX + offsetX;
        int y = mouseY + offsetY;
        drawGradientRect(x - 3, y - 3, x + mc.fontRenderer.getStringWidth(text) + 3, y + 11, 0xF0100010, 0xF0100010);
        drawString(mc.fontRenderer, text, x, y, 0xFFFFFF);
    }
}
