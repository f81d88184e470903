/*
 * Draws a seat as two passes over the block's state-dependent bounds: first the box with its
 * bottom face switched off, then the same box with its bottom raised by 0.1875, the bottom face
 * back on and renderBitMask set to all six low bits. minY and renderBitMask are restored
 * afterwards because both are shared by later rendering.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

public class BlockModelSeat<T extends Block> extends BlockModelStandard<T> {
    public BlockModelSeat(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
        this.setRenderSide(Side.BOTTOM, false);
        this.renderStandardBlock(tessellator, block, x, y, z);
        this.renderBlocks.renderBitMask = 0b111111;
        this.setRenderSide(Side.BOTTOM, true);
        double minY = block.minY;
        // minY is saved above and written back after the second pass, so the raise never persists
        // on the block.
        block.minY = minY + 0.1875f;
        this.renderStandardBlock(tessellator, block, x, y, z);
        block.minY = minY;
        this.renderBlocks.renderBitMask = 0;
        return true;
    }

    @Override
    public boolean shouldItemRender3d() {
        return false;
    }
}
