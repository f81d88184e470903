/*
 * Stand-in for the game's add-server screen: a name and an address field; Done adds the entry to
 * the list, saves the list and goes back, Cancel (or Esc) goes back without adding.
 */
package net.minecraft.client.gui;

import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.SavedServerList;
import net.minecraft.core.net.ServerData;

public class GuiAddServer extends GuiScreen {
    private final SavedServerList serverList;
    private GuiTextField nameField;
    private GuiTextField addressField;
    private GuiButton buttonDone;

    public GuiAddServer(GuiScreen parent, SavedServerList serverList) {
        super(parent);
        this.serverList = serverList;
    }

    public void init() {
        I18n i18n = I18n.getInstance();
        nameField = new GuiTextField(this, fontRenderer, width / 2 - 100, 66, 200, 20, "", "");
        addressField = new GuiTextField(this, fontRenderer, width / 2 - 100, 106, 200, 20, "", "");
        nameField.setFocused(true);
        buttonDone = add(new GuiButton(0, width / 2 - 100, height / 4 + 96, 200, 20, i18n.translateKey("gui.select_server.button.done")));
        add(new GuiButton(1, width / 2 - 100, height / 4 + 120, 200, 20, i18n.translateKey("gui.select_server.button.cancel")));
    }

    protected void buttonPressed(GuiButton button) {
        if (button == buttonDone) {
            serverList.servers.add(new ServerData(nameField.getText(), addressField.getText()));
            serverList.writeToFile();
        }
        mc.displayGuiScreen(getParentScreen());
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (GuiTextField field : new GuiTextField[] {nameField, addressField}) {
            field.setFocused(mouseX >= field.xPosition && mouseX < field.xPosition + field.width && mouseY >= field.yPosition && mouseY < field.yPosition + field.height);
        }
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    public void keyTyped(char c, int key, int mouseX, int mouseY) {
        if (key == 1) {
            mc.displayGuiScreen(getParentScreen());
        } else {
            (nameField.isFocused ? nameField : addressField).textboxKeyTyped(c, key);
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        I18n i18n = I18n.getInstance();
        drawDefaultBackground();
        drawStringCentered(fontRenderer, i18n.translateKey("gui.select_server.button.add_server"), width / 2, 20, 0xFFFFFF);
        drawString(fontRenderer, i18n.translateKey("gui.select_server.label.edit.2"), width / 2 - 100, 54, 0xA0A0A0);
        drawString(fontRenderer, i18n.translateKey("gui.select_server.label.edit.3"), width / 2 - 100, 94, 0xA0A0A0);
        nameField.drawTextBox();
        addressField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
