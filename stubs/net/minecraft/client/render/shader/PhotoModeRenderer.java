/*
 * Stand-in for the game's photo-mode renderer: the shader renderer with a choice of photo filters,
 * stepped through by the photo-mode shader button (null is no filter).
 */
package net.minecraft.client.render.shader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;

public class PhotoModeRenderer extends ShadersRenderer {
    private static final String[] FILTERS = {null, "grayscale", "sepia", "invert"};
    private int filter = 0;

    public PhotoModeRenderer(Minecraft mc, GuiPhotoMode gui) {
        super(mc);
    }

    public String getActiveShader() {
        return FILTERS[filter];
    }

    public void first() {
        filter = 0;
    }

    public void next() {
        filter = (filter + 1) % FILTERS.length;
    }
}
