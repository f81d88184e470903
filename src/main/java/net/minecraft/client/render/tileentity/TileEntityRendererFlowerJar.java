/*
 * Draws the flower held by a flower jar as a shrunken inventory-style block model inside the jar.
 * The RenderBlocks is rebuilt on each world change and installed as the shared BlockModel renderer
 * just before drawing. The matrix is pushed and popped in every case, so the transforms never leak
 * to later draws, and an empty jar draws nothing.
 */
package net.minecraft.client.render.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.Global;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntityFlowerJar;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityRendererFlowerJar extends TileEntityRenderer<TileEntityFlowerJar> {
    private RenderBlocks renderBlocks;

    @Override
    public void onWorldChanged(World world) {
        this.renderBlocks = new RenderBlocks(world);
    }

    @Override
    public void doRender(Tessellator tessellator, TileEntityFlowerJar tileEntity, double x, double y, double z, float renderPartialTicks) {
        GL11.glPushMatrix();
        if(tileEntity.flowerInPot > 0) {
            GL11.glTranslatef((float) x, (float) y, (float) z);
            Block block = Block.getBlock(tileEntity.flowerInPot);
            TextureRegistry.blockAtlas.bindTexture();
            float scaleValue = 0.75f;
            // The following offsets are in scaled units: 0.66 × 0.75 ≈ 0.5 blocks across and 0.75
            // × 0.75 ≈ 0.56 blocks up from the jar's corner.
            GL11.glScalef(scaleValue, scaleValue, scaleValue);
            GL11.glTranslatef(0.66f, 0.75f, 0.66f);

            // The model is lit with the world's brightness at the jar's block, or with full
            // brightness when fullbright is on.
            float lightLevel = Minecraft.getMinecraft(this).theWorld.getLightBrightness(tileEntity.x, tileEntity.y, tileEntity.z);
            if(Global.accessor.isFullbrightEnabled()) {
                lightLevel = 1.0F;
            }
            BlockModel.setRenderBlocks(renderBlocks);
            BlockModelDispatcher.getInstance().getDispatch(block).renderBlockOnInventory(tessellator,0, lightLevel);
        }
        GL11.glPopMatrix();
    }
}
