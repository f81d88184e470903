/*
 * Stand-in for the game's direct-connect screen: an address field; Join parses it as host[:port]
 * and opens the connecting screen, Cancel (or Esc) goes back.
 */
package net.minecraft.client.gui;

import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.ServerAddress;

public class GuiConnectToIP extends GuiScreen {
    private GuiTextField addressField;
    private GuiButton buttonJoin;

    public GuiConnectToIP(GuiScreen parent) {
        super(parent);
    }

    public void init() {
        I18n i18n = I18n.getInstance();
        addressField = new GuiTextField(this, fontRenderer, width / 2 - 100, 106, 200, 20, "", "");
        addressField.setFocused(true);
        buttonJoin = add(new GuiButton(0, width / 2 - 100, height / 4 + 96, 200, 20, i18n.translateKey("gui.select_server.button.join_server")));
        add(new GuiButton(1, width / 2 - 100, height / 4 + 120, 200, 20, i18n.translateKey("gui.select_server.button.cancel")));
    }

    protected void buttonPressed(GuiButton button) {
        if (button == buttonJoin) {
            ServerAddress address = new ServerAddress(addressField.getText());
            mc.displayGuiScreen(new GuiConnecting(mc, address.getIP(), address.getPort()));
        } else {
            mc.displayGuiScreen(getParentScreen());
        }
    }

    public void keyTyped(char c, int key, int mouseX, int mouseY) {
        if (key == 1) {
            mc.displayGuiScreen(getParentScreen());
        } else {
            addressField.textboxKeyTyped(c, key);
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        I18n i18n = I18n.getInstance();
        drawDefaultBackground();
        drawStringCentered(fontRenderer, i18n.translateKey("gui.select_server.button.direct_connect"), width / 2, 20, 0xFFFFFF);
        drawString(fontRenderer, i18n.translateKey("gui.select_server.label.edit.3"), width / 2 - 100, 94, 0xA0A0A0);
        addressField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
