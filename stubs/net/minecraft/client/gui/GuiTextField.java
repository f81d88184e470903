/*
 * Stand-in for the game's one-line text box: holds its text, takes typed characters and
 * backspace while focused, and draws its frame with the text (or the grey placeholder when empty).
 */
package net.minecraft.client.gui;

import net.minecraft.client.render.FontRenderer;

public class GuiTextField extends Gui {
    private final FontRenderer fontRenderer;
    public int xPosition;
    public int yPosition;
    public final int width;
    public final int height;
    private String text;
    private final String placeholder;
    public boolean isFocused;

    public GuiTextField(GuiScreen parent, FontRenderer fontRenderer, int x, int y, int width, int height, String text, String placeholder) {
        this.fontRenderer = fontRenderer;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.text = text;
        this.placeholder = placeholder;
    }

    public String getText() {
        return text;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    /**
     * Unlike the game's text field, this stub has no cursor or length limit: printable characters
     * go on the end, and backspace (key 14) removes the last one.
     */
    public void textboxKeyTyped(char c, int key) {
        if (key == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (c >= ' ' && c != 127) {
            text += c;
        }
    }

    public void drawTextBox() {
        drawGradientRect(xPosition - 1, yPosition - 1, xPosition + width + 1, yPosition + height + 1, isFocused ? 0xFFFFFFFF : 0xFFA0A0A0, isFocused ? 0xFFFFFFFF : 0xFFA0A0A0);
        drawGradientRect(xPosition, yPosition, xPosition + width, yPosition + height, 0xFF000000, 0xFF000000);
        int y = yPosition + (height - 8) / 2;
        if (text.isEmpty() && !isFocused) {
            drawString(fontRenderer, placeholder, xPosition + 4, y, 0x707070);
        } else {
            drawString(fontRenderer, text + (isFocused ? "_" : ""), xPosition + 4, y, 0xE0E0E0);
        }
    }
}
