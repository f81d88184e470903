/*
 * Stand-in for the game's particle category of the model viewer: a few particle names.
 */
package net.minecraft.client.gui.modelviewer.categories;

import net.minecraft.client.gui.modelviewer.GuiModelViewer;

public class ParticleCategory extends ModelViewerCategory {
    private static final String[] PARTICLES = {"smoke", "flame", "bubble", "snowshovel", "heart"};

    public ParticleCategory(GuiModelViewer viewer) {
        super(viewer);
    }

    @Override
    public String getCategoryNameKey() {
        return "gui.model_viewer.category.particle";
    }

    @Override
    protected int step(int index, int offset) {
        return Math.floorMod(index + offset, PARTICLES.length);
    }

    @Override
    protected String getEntryName() {
        return PARTICLES[index];
    }
}
