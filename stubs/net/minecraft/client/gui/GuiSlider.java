/*
 * Stand-in for the game's GuiSlider: a button whose value (0..1) follows the pointer across its
 * width from the press until the release. The release ends the drag from the next frame on, so the
 * screen still sees the drag in the frame of a click that presses and releases at once.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiSlider extends GuiButton {
    public float sliderValue;
    public boolean dragging;
    private int release;

    public GuiSlider(int id, int x, int y, int width, int height, String text, float value) {
        super(id, x, y, width, height, text);
        this.sliderValue = value;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (release > 0 && --release == 0) {
            dragging = false;
        }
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
        release = 0;
        slideTo(mouseX);
        return true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        release = 2;
    }

    protected void slideTo(int mouseX) {
        sliderValue = Math.max(0F, Math.min(1F, (mouseX - (xPosition + 4)) / (float) (width - 8)));
    }
}
