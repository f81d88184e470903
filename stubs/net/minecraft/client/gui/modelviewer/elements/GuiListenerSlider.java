/*
 * Stand-in for the game's GuiListenerSlider: a slider that calls its listener whenever the pointer
 * moves its value.
 */
package net.minecraft.client.gui.modelviewer.elements;

import net.minecraft.client.gui.GuiSlider;

public class GuiListenerSlider extends GuiSlider {
    private Runnable onValueChanged;

    public GuiListenerSlider(int id, int x, int y, int width, int height, String text, float value) {
        super(id, x, y, width, height, text, value);
    }

    public void setOnValueChanged(Runnable onValueChanged) {
        this.onValueChanged = onValueChanged;
    }

    @Override
    protected void slideTo(int mouseX) {
        super.slideTo(mouseX);
        if (onValueChanged != null) {
            onValueChanged.run();
        }
    }
}
