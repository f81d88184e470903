/*
 * Stand-in for the game's guidebook search page: one search box shared by all search pages; a
 * click on it focuses it, and what is typed into it becomes the page manager's search query.
 */
package net.minecraft.client.gui.guidebook.search;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;

public class SearchPage extends GuidebookPage {
    private static final int BOX_X = 4, BOX_Y = 12, BOX_WIDTH = 150, BOX_HEIGHT = 18;

    public static final GuiTextField searchField = new GuiTextField(null, Minecraft.getMinecraft(SearchPage.class).fontRenderer, 0, 0, BOX_WIDTH, BOX_HEIGHT, "", "");

    public SearchPage(GuidebookSection section) {
        super(section, "");
    }

    @Override
    public void render(RenderEngine re, FontRenderer fr, int x, int y, int mouseX, int mouseY, float partialTick) {
        searchField.xPosition = x + BOX_X;
        searchField.yPosition = y + BOX_Y;
        searchField.drawTextBox();
    }

    @Override
    public void onMouseDown(int x, int y, int mouseX, int mouseY, int mouseButton) {
        searchField.setFocused(mouseX >= x + BOX_X && mouseX <= x + BOX_X + BOX_WIDTH && mouseY >= y + BOX_Y && mouseY <= y + BOX_Y + BOX_HEIGHT);
    }

    @Override
    public void keyTyped(char c, int key, int x, int y, int mouseX, int mouseY) {
        if (searchField.isFocused) {
            searchField.textboxKeyTyped(c, key);
            PageManager.searchQuery = searchField.getText().isEmpty() ? null : searchField.getText();
        }
    }
}
