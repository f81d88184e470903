/*
 * Stand-in for the game's popup builder: collects the rows of a GuiPopup (labels, text fields, a
 * toggle button, a message box, a button group), which keys close it with which status code, and
 * the listener called on close.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.core.lang.I18n;

public class PopupBuilder {
    private final GuiPopup popup;

    public PopupBuilder(GuiScreen parent, int width) {
        popup = new GuiPopup(parent, width);
    }

    public PopupBuilder closeOnEsc(int statusCode) {
        popup.escCode = statusCode;
        return this;
    }

    public PopupBuilder closeOnClickOut(int statusCode) {
        popup.clickOutCode = statusCode;
        return this;
    }

    public PopupBuilder closeOnEnter(int statusCode) {
        popup.enterCode = statusCode;
        return this;
    }

    public PopupBuilder withLabel(String key) {
        return withLabelLiteral(I18n.getInstance().translateKey(key));
    }

    public PopupBuilder withLabelLiteral(String text) {
        popup.rows.add(new GuiPopup.Row(GuiPopup.Kind.LABEL, null, text, null, null, 0, 12));
        return this;
    }

    public PopupBuilder withTextField(String id, String text) {
        popup.rows.add(new GuiPopup.Row(GuiPopup.Kind.FIELD, id, text, null, null, 0, 24));
        return this;
    }

    public PopupBuilder withButton(String id, String key, int selected, String... optionKeys) {
        popup.rows.add(new GuiPopup.Row(GuiPopup.Kind.TOGGLE, id, key, optionKeys, null, selected, 24));
        return this;
    }

    public PopupBuilder withMessageBox(String id, int height, String text, int maxLength) {
        // The maxLength argument is dropped, so this stub sets no length limit on the message box,
        // while the game's builder passes it on to bound how much text the box takes.
        popup.rows.add(new GuiPopup.Row(GuiPopup.Kind.MESSAGE, id, text, null, null, 0, height));
        return this;
    }

    public PopupBuilder withButtonGroup(String id, String[] keys, int[] statusCodes) {
        popup.rows.add(new GuiPopup.Row(GuiPopup.Kind.GROUP, id, null, keys, statusCodes, 0, 24));
        return this;
    }

    public PopupBuilder withOnCloseListener(GuiPopup.OnCloseListener listener) {
        popup.listener = listener;
        return this;
    }

    public GuiPopup build() {
        return popup;
    }
}
