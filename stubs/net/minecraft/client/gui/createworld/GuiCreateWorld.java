/*
 * Stand-in for the game's create-world screen: a search box over a list of component rows (here
 * one world-name text field, whose value names the world the world list then creates); rows that
 * do not match the search are hidden, clicks and keys go to the rows shown, and Esc goes back.
 */
package net.minecraft.client.gui.createworld;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.paged.CallbackComponent;

import org.lwjgl.input.Keyboard;

public class GuiCreateWorld extends GuiScreen {
    private static final int ROW_WIDTH = 300, SEARCH_Y = 16, SEARCH_HEIGHT = 18, TOP = 40;

    private final List<CallbackComponent<?>> components;
    private GuiTextField search;

    public GuiCreateWorld(GuiSelectWorld parent) {
        super(parent);
        components = List.of(new TextFieldComponent("gui.create_world.label.world_name").withOnValueChangedCallback(name -> parent.worldName = name));
    }

    @Override
    public void init() {
        if (search == null) {
            search = new GuiTextField(this, fontRenderer, 0, SEARCH_Y, ROW_WIDTH, SEARCH_HEIGHT, "", "");
        }
        search.xPosition = left();
    }

    private int left() {
        return width / 2 - ROW_WIDTH / 2;
    }

    private List<CallbackComponent<?>> shown() {
        return components.stream().filter(c -> c.matchesSearchTerm(search.getText())).toList();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        drawDefaultBackground();
        search.drawTextBox();
        int y = TOP;
        for (CallbackComponent<?> c : shown()) {
            c.render(left(), y, ROW_WIDTH, mouseX - left(), mouseY - y);
            y += c.getHeight();
        }
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        search.setFocused(mouseX >= left() && mouseX <= left() + ROW_WIDTH && mouseY >= SEARCH_Y && mouseY <= SEARCH_Y + SEARCH_HEIGHT);
        int y = TOP;
        for (CallbackComponent<?> c : shown()) {
            c.onMouseClick(mouseButton, left(), y, ROW_WIDTH, mouseX - left(), mouseY - y);
            y += c.getHeight();
        }
    }

    @Override
    public void keyTyped(char c, int key, int mouseX, int mouseY) {
        if (key == Keyboard.KEY_ESCAPE) {
            mc.displayGuiScreen(getParentScreen());
            return;
        }
        if (search.isFocused) {
            search.textboxKeyTyped(c, key);
        }
        for (CallbackComponent<?> component : shown()) {
            component.onKeyPress(key, c);
        }
    }
}
