/*
 * Stand-in for the game's GuiListenerButton: a button that runs its action when clicked and its
 * value-changed listener after the action and on every tick.
 */
package net.minecraft.client.gui.modelviewer.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiListenerButton extends GuiButton {
    private Runnable actionListener;
    private Runnable onValueChanged;

    public GuiListenerButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    public void setActionListener(Runnable actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnValueChanged(Runnable onValueChanged) {
        this.onValueChanged = onValueChanged;
    }

    @Override
    public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
        if (!super.mouseClicked(mc, mouseX, mouseY)) {
            return false;
        }
        if (actionListener != null) {
            actionListener.run();
        }
        tick();
        return true;
    }

    public void tick() {
        if (onValueChanged != null) {
            onValueChanged.run();
        }
    }
}
