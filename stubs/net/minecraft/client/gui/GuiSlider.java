/*
 * Stand-in for the game's GuiSlider: a button whose value (0..1) follows the pointer across its
 * width from the press until the release.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiSlider extends GuiButton {
    public float sliderValue;
    public boolean dragging;

    public GuiSlider(int id, int x, int y, int width, int height, String text, float value) {
        super(id, x, y, width, height, text);
        this.sliderValue = value;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (dragging) {
            slideTo(mouseX);
        }
        super.drawButton(mc, mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
        if (!super.mouseClicked(mc, mouseX, mouseY)) {
            return false;
        }
        dragging = true;
        slideTo(mouseX);
        return true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        dragging = false;
    }

    protected void slideTo(int mouseX) {
        sliderValue = Math.max(0F, Math.min(1F, (mouseX - (xPosition + 4)) / (float) (width - 8)));
    }
}
