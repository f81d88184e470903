/*
 * Stand-in for the game's scrolling list of selectable rows: a 220-wide column between top and
 * bottom, scrolled by the wheel. render draws the background and the visible rows, and a press of
 * the left button inside the column selects the row under the pointer (its index may be past the
 * last row); a second press on the same row within 250 ms counts as a double click.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.tessellator.Tessellator;

import org.lwjgl.input.Mouse;

public abstract class ScrolledSelectionList extends Gui {
    protected final Minecraft mc;
    protected final int width;
    protected final int height;
    protected final int top;
    protected final int bottom;
    protected final int slotHeight;
    private int amountScrolled;
    private boolean wasDown = Mouse.isButtonDown(0);
    private int lastClicked = -1;
    private long lastClickTime;

    public ScrolledSelectionList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int getItemCount();

    protected abstract void selectItem(int itemIndex, boolean doubleClicked);

    protected abstract boolean isSelectedItem(int itemIndex);

    protected abstract int getMaxPosition();

    protected abstract void renderHoleBackground();

    protected abstract void renderItem(int index, int x, int y, int height, Tessellator tessellator);

    public void render(int mouseX, int mouseY, float partialTick) {
        int left = width / 2 - 110;
        amountScrolled = Math.max(0, Math.min(amountScrolled - Mouse.getDWheel() / 120 * slotHeight / 2, getMaxPosition() - (bottom - top - 4)));
        boolean down = Mouse.isButtonDown(0);
        if (down && !wasDown && mouseX >= left && mouseX < left + 220 && mouseY >= top && mouseY < bottom) {
            int index = (mouseY - top - 4 + amountScrolled) / slotHeight;
            long now = System.currentTimeMillis();
            boolean doubleClicked = index == lastClicked && now - lastClickTime < 250;
            lastClicked = index;
            lastClickTime = now;
            selectItem(index, doubleClicked);
        }
        wasDown = down;

        renderHoleBackground();
        Tessellator tessellator = Tessellator.instance;
        for (int i = 0; i < getItemCount(); i++) {
            int y = top + 4 + i * slotHeight - amountScrolled;
            if (y + slotHeight - 4 < top || y > bottom) {
                continue;
            }
            if (isSelectedItem(i)) {
                drawGradientRect(left - 2, y - 2, left + 222, y + slotHeight - 2, 0xFF808080, 0xFF808080);
                drawGradientRect(left - 1, y - 1, left + 221, y + slotHeight - 3, 0xFF000000, 0xFF000000);
            }
            renderItem(i, left, y, slotHeight - 4, tessellator);
        }
    }
}
