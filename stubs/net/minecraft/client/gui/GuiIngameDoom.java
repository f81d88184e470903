/* Stand-in for the game's alternative HUD that the main menu's key chain switches to. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngameDoom extends GuiIngame {
    public GuiIngameDoom(Minecraft mc) {
        super(mc);
    }
}
