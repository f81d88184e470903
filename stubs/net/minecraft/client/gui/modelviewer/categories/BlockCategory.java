/*
 * Stand-in for the game's block category of the model viewer: every registered block with the
 * model BlockModelDispatcher gives it.
 */
package net.minecraft.client.gui.modelviewer.categories;

import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.core.block.Block;

public class BlockCategory extends ModelViewerCategory {
    public BlockCategory(GuiModelViewer viewer) {
        super(viewer);
    }

    @Override
    public String getCategoryNameKey() {
        return "gui.model_viewer.category.block";
    }

    @Override
    public void onOpen() {
        super.onOpen();
        if (Block.blocksList[index] == null) {
            index = GuiModelViewer.cycleBlockId(index, 1);
        }
    }

    @Override
    protected int step(int index, int offset) {
        return GuiModelViewer.cycleBlockId(index, offset);
    }

    @Override
    protected String getEntryName() {
        return index + " " + BlockModelDispatcher.getInstance().getDispatch(Block.blocksList[index]).getClass().getSimpleName();
    }
}
