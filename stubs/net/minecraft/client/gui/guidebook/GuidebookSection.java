/*
 * Stand-in for the game's guidebook section: a named run of pages with its tab colours.
 */
package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.item.ItemStack;

public class GuidebookSection {
    private final String translationKey;
    private final int backgroundColor;
    private final int foregroundColor;
    protected final List<GuidebookPage> pages = new ArrayList<>();

    public GuidebookSection(String translationKey, int backgroundColor, int foregroundColor, String... pageTexts) {
        this.translationKey = translationKey;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        for (String text : pageTexts) {
            pages.add(new GuidebookPage(this, text));
        }
    }

    public List<GuidebookPage> getPages() {
        return pages;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    /** No icon: the tab is drawn in its colours only. */
    public ItemStack getTabIcon() {
        return null;
    }
}
