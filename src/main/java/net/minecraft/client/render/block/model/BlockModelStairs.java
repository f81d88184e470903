/*
 * Draws stairs as two boxes chosen from the metadata: one half of the cell is full height and the
 * other holds a half-height step. Bits 0 and 1 choose the facing and the bit with value 8 moves
 * the step into the upper half. Textures are not owned by this model: the constructor takes the
 * atlasIndices of the model registered for the block's modelBlock, and both texture lookups
 * forward to that model. Inventory rendering draws one fixed orientation, face by face, with GL
 * translations around each box.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockStairs;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

import org.lwjgl.opengl.GL11;

public class BlockModelStairs<T extends BlockStairs> extends BlockModelStandard<T> {
    public BlockModelStairs(Block block) {
        super(block);
        // The dispatcher's model for modelBlock is cast to BlockModelStandard, so the constructor
        // throws ClassCastException if that model is of another kind; the atlasIndices field is
        // then the same value that model holds.
        this.atlasIndices = ((BlockModelStandard<?>) BlockModelDispatcher.getInstance().getDispatch(this.block.modelBlock)).atlasIndices;
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
        int meta = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
        // direction is 0 to 3, and stepYOffset shifts the step box from y 0..0.5 to y 0.5..1.
        // Example: meta 9 gives direction 1 and an upside-down step, so the full box is the west
        // half and the step fills y 0.5..1 on the east half.
        int direction = meta & 3;
        int isStairsUpSideDown = meta & 8;
        float stepYOffset = isStairsUpSideDown > 0 ? 0.5F : 0.0F;

        // Directions 0 and 1 split the cell along X (step on the low-X or high-X half), 2 and 3
        // along Z (step on the low-Z or high-Z half); any other value of direction cannot occur
        // after the mask and is handled as 3.
        if (direction == 0) {
            block.setBlockBounds(0.0D, 0.0F + stepYOffset, 0.0D, 0.5D, 0.5F + stepYOffset, 1.0D);
            this.renderStandardBlock(tessellator, block, x, y, z);
            block.setBlockBounds(0.5D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
            this.renderStandardBlock(tessellator, block, x, y, z);
        } else if (direction == 1) {
            block.setBlockBounds(0.0D, 0.0D, 0.0D, 0.5D, 1.0D, 1.0D);
            this.renderStandardBlock(tessellator, block, x, y, z);
            block.setBlockBounds(0.5D, 0.0F + stepYOffset, 0.0D, 1.0D, 0.5F + stepYOffset, 1.0D);
            this.renderStandardBlock(tessellator, block, x, y, z);
        } else if (direction == 2) {
            block.setBlockBounds(0.0D, 0.0F + stepYOffset, 0.0D, 1.0D, 0.5F + stepYOffset, 0.5D);
            this.renderStandardBlock(tessellator, block, x, y, z);
            block.setBlockBounds(0.0D, 0.0D, 0.5D, 1.0D, 1.0D, 1.0D);
            this.renderStandardBlock(tessellator, block, x, y, z);
        } else {
            block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.5D);
            this.renderStandardBlock(tessellator, block, x, y, z);
            block.setBlockBounds(0.0D, 0.0F + stepYOffset, 0.5D, 1.0D, 0.5F + stepYOffset, 1.0D);
            this.renderStandardBlock(tessellator, block, x, y, z);
        }

        // The shared block bounds go back to the full cube so later code does not see the last
        // box.
        block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
        return true;
    }

    @Override
    public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha) {
        if (renderBlocks.useInventoryTint) {
            // The fallback colour is packed as 0xRRGGBB; for example 0xFF8000 gives red 1.0, green
            // 128/255 ≈ 0.502 and blue 0, each then multiplied by brightness.
            int color = BlockColorDispatcher.getInstance().getDispatch(block).getFallbackColor(metadata);
            float red = (color >> 16 & 255) / 255.0F;
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            GL11.glColor4f(red * brightness, green * brightness, blue * brightness, alpha);
        }

        // The inventory shape is fixed: a full-height back half from z 0 to 0.5 and a half-height
        // slab from z 0.5 to 1, whatever the metadata.
        for (int part = 0; part < 2; ++part) {
            if (part == 0) {
                block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.5D);
            }

            if (part == 1) {
                block.setBlockBounds(0.0D, 0.0D, 0.5D, 1.0D, 0.5D, 1.0D);
            }

            // The translation centres the unit box on the origin and is undone at the end of each
            // part; each face is a separate quad batch with its own normal so lighting matches
            // that face.
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
            tessellator.startDrawingQuads();
            tessellator.setNormal(0.0F, -1.0F, 0.0F);
            this.renderBottomFace(tessellator, block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.BOTTOM, metadata));
            tessellator.draw();
            tessellator.startDrawingQuads();
            tessellator.setNormal(0.0F, 1.0F, 0.0F);
            this.renderTopFace(tessellator, block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.TOP, metadata));
            tessellator.draw();
            tessellator.startDrawingQuads();
            tessellator.setNormal(0.0F, 0.0F, -1.0F);
            this.renderNorthFace(tessellator, block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.NORTH, metadata));
            tessellator.draw();
            tessellator.startDrawingQuads();
            tessellator.setNormal(0.0F, 0.0F, 1.0F);
            this.renderSouthFace(tessellator, block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.SOUTH, metadata));
            tessellator.draw();
            tessellator.startDrawingQuads();
            tessellator.setNormal(-1.0F, 0.0F, 0.0F);
            this.renderWestFace(tessellator, block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.WEST, metadata));
            tessellator.draw();
            tessellator.startDrawingQuads();
            tessellator.setNormal(1.0F, 0.0F, 0.0F);
            this.renderEastFace(tessellator, block, 0.0D, 0.0D, 0.0D, this.getBlockTextureFromSideAndMetadata(Side.EAST, metadata));
            tessellator.draw();
            GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        }
    }

    @Override
    public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
        // Both texture lookups forward to the modelBlock's model, so stairs show the same faces as
        // the block they are modelled on.
        return BlockModelDispatcher.getInstance().getDispatch(this.block.modelBlock).getBlockTextureFromSideAndMetadata(side, data);
    }

    @Override
    public IconCoordinate getBlockTexture(WorldSource blockAccess, int x, int y, int z, Side side) {
        return BlockModelDispatcher.getInstance().getDispatch(this.block.modelBlock).getBlockTexture(blockAccess, x, y, z, side);
    }
}
