/*
 * Stand-in for the game's connecting screen (no network code is rebuilt): shows "Connecting to
 * host:port" and a Cancel button that goes back to the main menu.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.core.lang.I18n;

public class GuiConnecting extends GuiScreen {
    private final String host;
    private final int port;

    public GuiConnecting(Minecraft mc, String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void init() {
        add(new GuiButton(0, width / 2 - 100, height / 4 + 120, 200, 20, I18n.getInstance().translateKey("gui.select_server.button.cancel")));
    }

    protected void buttonPressed(GuiButton button) {
        mc.displayGuiScreen(new GuiMainMenu());
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        drawDefaultBackground();
        drawStringCentered(fontRenderer, "Connecting to " + host + ":" + port, width / 2, height / 2 - 50, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
