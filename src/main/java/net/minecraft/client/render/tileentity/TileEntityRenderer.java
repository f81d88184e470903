/*
 * Base for renderers that draw one kind of tile entity at a camera-relative position. The
 * dispatcher has to be set through setRenderDispatcher before loadTexture or getFontRenderer is
 * used, because both read it. onWorldChanged does nothing here and is the hook that subclasses
 * override to rebuild state tied to the world.
 */
package net.minecraft.client.render.tileentity;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.TileEntityRenderDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.world.World;

public abstract class TileEntityRenderer<T extends TileEntity> {
    protected TileEntityRenderDispatcher renderDispatcher;

    public abstract void doRender(Tessellator tessellator, T tileEntity, double x, double y, double z, float partialTick);

    protected void loadTexture(String texturePath) {
        RenderEngine renderengine = renderDispatcher.renderEngine;
        renderengine.bindTexture(renderengine.getTexture(texturePath));
    }

    public void setRenderDispatcher(TileEntityRenderDispatcher renderDispatcher) {
        this.renderDispatcher = renderDispatcher;
    }

    public void onWorldChanged(World world) {

    }

    public FontRenderer getFontRenderer() {
        return renderDispatcher.getFontRenderer();
    }
}
