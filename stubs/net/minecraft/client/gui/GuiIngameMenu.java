/* Stand-in for the game's pause menu: back to the game, or leave the world for the title screen. */
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
    public static boolean photoModeDisabled = false;

    @Override
    public void init() {
        controlList.clear();
        controlList.add(new GuiButton(0, width / 2 - 100, height / 4 + 24, "Back to Game"));
        controlList.add(new GuiButton(1, width / 2 - 100, height / 4 + 48, "Quit to Title"));
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        if (button.id == 1) {
            mc.changeWorld(null);
        }
        mc.displayGuiScreen(null);
    }
}
