/*
 * Stand-in for the game's model-viewer category: one kind of entry (block, entity or particle)
 * with a current entry, stepped by the viewer's arrows, and the ticks it has run since shown.
 */
package net.minecraft.client.gui.modelviewer.categories;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.core.lang.I18n;

public abstract class ModelViewerCategory {
    protected int index;
    private int age;

    public ModelViewerCategory(GuiModelViewer viewer) {
    }

    public abstract String getCategoryNameKey();

    protected abstract int step(int index, int offset);

    protected abstract String getEntryName();

    public void cycleCategoryEntry(int offset) {
        index = step(index, offset);
        age = 0;
    }

    public String getCurrentDisplayInfo(I18n i18n) {
        return i18n.translateKey(getCategoryNameKey()) + ": " + getEntryName() + ", age " + age;
    }

    public void addContextButtons(List<GuiButton> controls) {
    }

    public void onOpen() {
        age = 0;
    }

    public void onClose() {
    }

    public void onTick() {
        age++;
    }
}
