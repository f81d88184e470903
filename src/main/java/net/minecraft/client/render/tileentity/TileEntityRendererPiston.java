/*
 * Draws a block that a piston is moving, shifted by its current partial offset, while progress is
 * below 1. All geometry goes into a single quad batch: translation is set so that world-coordinate
 * vertices land at the camera-relative position plus the slide offset, and it is reset to zero
 * before the one draw call. A piston head in the first half of its motion, a retracting source
 * piston, and any other block each take their own model path. Lighting is turned off for the batch
 * and turned back on after it.
 */
package net.minecraft.client.render.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.block.model.BlockModelPiston;
import net.minecraft.client.render.block.model.BlockModelPistonHead;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.piston.BlockPistonBase;
import net.minecraft.core.block.piston.BlockPistonHead;
import net.minecraft.core.block.piston.TileEntityPistonMoving;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class TileEntityRendererPiston extends TileEntityRenderer<TileEntityPistonMoving> {
    /**
     * Cast once when the class loads; this assumes the dispatcher maps the piston head block to
     * this model type.
     */
    private static final BlockModelPistonHead blockModelPistonHead = (BlockModelPistonHead) BlockModelDispatcher.getInstance().getDispatch(Block.pistonHead);
    private RenderBlocks renderBlocks;
    private final Minecraft mc = Minecraft.getMinecraft(this);

    @Override
    public void onWorldChanged(World world) {
        renderBlocks = new RenderBlocks(world);
    }

    @Override
    public void doRender(Tessellator tessellator, TileEntityPistonMoving tileEntity, double x, double y, double z, float partialTick) {
        Block block = Block.blocksList[tileEntity.getMovedId()];

        // At full progress, or with an unknown block id, nothing is drawn.
        if (block != null && tileEntity.getProgress(partialTick) < 1.0F) {
            TextureRegistry.blockAtlas.bindTexture();
            Lighting.disable();
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_CULL_FACE);

            // Smooth shading is used only when ambient occlusion is on, matching how blocks in the
            // world are shaded.
            if(mc.isAmbientOcclusionEnabled()) {
                GL11.glShadeModel(GL11.GL_SMOOTH);
            } else {
                GL11.glShadeModel(GL11.GL_FLAT);
            }

            tessellator.startDrawingQuads();
            // Subtracting the block's own coordinates turns its world vertices into positions
            // relative to x, y, z, and the offsets add the slide.
            tessellator.setTranslation((float) x - tileEntity.x + tileEntity.getXOff(partialTick), (float) y - tileEntity.y + tileEntity.getYOff(partialTick), (float) z - tileEntity.z + tileEntity.getZOff(partialTick));
            tessellator.setColorOpaque(1, 1, 1);

            if (block == Block.pistonHead && tileEntity.getProgress(partialTick) < 0.5F) {
                BlockModel.setRenderBlocks(renderBlocks);
                blockModelPistonHead.renderPistonHeadNoCulling(tessellator, (BlockPistonHead) block, tileEntity.x, tileEntity.y, tileEntity.z, false);
            } else if (tileEntity.isSourcePiston() && !tileEntity.isExtending()) {
                BlockModelPiston<BlockPistonBase> pistonBase = (BlockModelPiston) BlockModelDispatcher.getInstance().getDispatch(block);
                ((BlockPistonHead)Block.pistonHead).setFaceTexture(pistonBase.getFaceTexture());
                BlockModel.setRenderBlocks(renderBlocks);
                blockModelPistonHead.renderPistonHeadNoCulling(tessellator, (BlockPistonHead) Block.pistonHead, tileEntity.x, tileEntity.y, tileEntity.z, tileEntity.getProgress(partialTick) < 0.5F);
                ((BlockPistonHead)Block.pistonHead).resetFace();
                // The translation drops the slide offsets here, so the base stays fixed while the
                // head drawn before it moves.
                tessellator.setTranslation((float) x - tileEntity.x, (float) y - tileEntity.y, (float) z - tileEntity.z);
                pistonBase.renderNoCulling(tessellator, tileEntity.x, tileEntity.y, tileEntity.z);
            } else {
                BlockModel.setRenderBlocks(renderBlocks);
                BlockModel<Block> model = (BlockModel) BlockModelDispatcher.getInstance().getDispatch(block);
                model.renderNoCulling(tessellator, tileEntity.x, tileEntity.y, tileEntity.z);
            }

            tessellator.setTranslation(0, 0, 0);
            tessellator.draw();
            Lighting.enableLight();
        }

    }
}
