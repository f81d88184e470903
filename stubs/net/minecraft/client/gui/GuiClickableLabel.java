/* Stand-in for the game's link label: a button drawn as coloured text only, as wide as its text. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiClickableLabel extends GuiButton {
    private final int color;

    public GuiClickableLabel(int id, int x, int y, String text, int color) {
        super(id, x, y, text.length() * 6, 10, text);
        this.color = color;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            drawString(mc.fontRenderer, displayString, xPosition, yPosition, color);
        }
    }
}
