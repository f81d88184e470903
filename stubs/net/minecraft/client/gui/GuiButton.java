/* Stand-in for the game's button: a box with a label, drawn while visible; a press inside it while enabled counts as a click. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public interface Listener {
        void listen(GuiButton button);
    }

    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean playSound = true;
    public Listener listener;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            // Unlike the game's button, this stub draws the same texture region whether or not the
            // pointer is over it, so hovering changes nothing on screen.
            drawTexturedModalRect(xPosition, yPosition, 0, 46, width, height);
            drawStringCentered(mc.fontRenderer, displayString, xPosition + width / 2, yPosition + (height - 8) / 2, enabled ? 0xE0E0E0 : 0xA0A0A0);
        }
    }

    public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
        return enabled && isHovered(mouseX, mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY) {}
}
