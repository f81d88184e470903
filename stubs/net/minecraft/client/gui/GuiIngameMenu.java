/* Stand-in for the game's pause menu: only the photo-mode switch the main menu resets. */
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
    public static boolean photoModeDisabled = false;
}
