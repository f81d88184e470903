/* Stand-in for the game's pause menu: back to the game, save the world and leave it for the title screen, or the options. */
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.client.gui.options.GuiOptions;

public class GuiIngameMenu extends GuiScreen {
    public static boolean photoModeDisabled = false;

    @Override
    public void init() {
        controlList.clear();
        controlList.add(new GuiButton(0, width / 2 - 100, height / 4 + 24, "Back to Game"));
        controlList.add(new GuiButton(1, width / 2 - 100, height / 4 + 48, "Save and Quit to Title"));
        controlList.add(new GuiButton(2, width / 2 - 100, height / 4 + 72, "Options..."));
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        if (button.id == 2) {
            mc.displayGuiScreen(new GuiOptions(this));
            return;
        }
        if (button.id == 1) {
            try {
                mc.theWorld.save(mc.theWorld.file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            mc.changeWorld(null);
        }
        mc.displayGuiScreen(null);
    }
}
