/*
 * Draws a rope as a small central knot plus thin arms reaching toward each neighbour it connects
 * to, with a stepped foot where it rests on a surface below. render asks canConnect about all six
 * sides, then for each visible piece narrows the block's bounds and calls renderStandardBlock, so
 * every piece reuses the same block object with different bounds. The bounds are put back to the
 * full cube before returning. canConnect decides a side from the neighbour's type, tag, opacity
 * and metadata, and from bit 7 of the rope's own metadata.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLanternFirefly;
import net.minecraft.core.block.BlockRope;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public class BlockModelRope<T extends BlockRope> extends BlockModelStandard<T> {
    public BlockModelRope(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        WorldSource iBlockAccess = renderBlocks.blockAccess;
        // The block below only has to report canPlaceOnSurface, not pass canConnect; it then gets
        // both a downward arm and the foot drawn further down.
        boolean canConnectBottom = iBlockAccess.getBlock(x, y - 1, z) != null && iBlockAccess.getBlock(x, y - 1, z).canPlaceOnSurface();

        boolean blockNegX = this.canConnect(iBlockAccess, x, y, z, Side.WEST);
        boolean blockPosX = this.canConnect(iBlockAccess, x, y, z, Side.EAST);
        // The downward arm is drawn for a real connection below or for any placeable surface, so a
        // rope sitting on the ground still reaches down to its foot.
        boolean blockNegY = this.canConnect(iBlockAccess, x, y, z, Side.BOTTOM) || canConnectBottom;
        boolean blockPosY = this.canConnect(iBlockAccess, x, y, z, Side.TOP);
        boolean blockNegZ = this.canConnect(iBlockAccess, x, y, z, Side.NORTH);
        boolean blockPosZ = this.canConnect(iBlockAccess, x, y, z, Side.SOUTH);
        // No knot when the rope only runs straight through along a single axis
        boolean isMiddle = (!blockNegX || !blockPosX || blockNegY || blockPosY || blockNegZ || blockPosZ)
                && (blockNegX || blockPosX || !blockNegY || !blockPosY || blockNegZ || blockPosZ)
                && (blockNegX || blockPosX || blockNegY || blockPosY || !blockNegZ || !blockPosZ);

        this.block.setBlockBounds(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
        // Worked sizes: arms are 2r = 0.125 wide (0.4375 to 0.5625), the knot spans 0.375 to 0.625
        // on every axis, and footSize sets the foot's half-width and height.
        float r = 0.0625F;
        float r2 = 0.125F;
        float footSize = 0.1875F;

        if (isMiddle) {
            this.block.setBlockBounds(0.5F - r2, 0.5F - r2, 0.5F - r2, 0.5F + r2, 0.5F + r2, 0.5F + r2);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        if (blockPosY) {
            // Each arm runs from the cell centre (0.5) to one face, so arms on opposite sides meet
            // at the centre without overlapping.
            this.block.setBlockBounds(0.5F - r, 0.5D, 0.5F - r, 0.5F + r, 1.0D, 0.5F + r);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        if (blockNegY) {
            this.block.setBlockBounds(0.5F - r, 0.0D, 0.5F - r, 0.5F + r, 0.5D, 0.5F + r);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        if (blockPosX) {
            this.block.setBlockBounds(0.5D, 0.5F - r, 0.5F - r, 1.0D, 0.5F + r, 0.5F + r);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        if (blockNegX) {
            this.block.setBlockBounds(0.0D, 0.5F - r, 0.5F - r, 0.5D, 0.5F + r, 0.5F + r);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        if (blockPosZ) {
            this.block.setBlockBounds(0.5F - r, 0.5F - r, 0.5D, 0.5F + r, 0.5F + r, 1.0D);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        if (blockNegZ) {
            this.block.setBlockBounds(0.5F - r, 0.5F - r, 0.0D, 0.5F + r, 0.5F + r, 0.5D);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        // Two stacked boxes make the foot: a wide slab from 0.3125 to 0.6875 in X and Z, 0.125
        // tall, and a narrower block from 0.375 to 0.625, 0.1875 tall.
        if (canConnectBottom) {
            this.block.setBlockBounds(0.5F - footSize, 0.0D, 0.5F - footSize, 0.5F + footSize, r2, 0.5F + footSize);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
            this.block.setBlockBounds(0.5F - r2, 0.0D, 0.5F - r2, 0.5F + r2, footSize, 0.5F + r2);
            this.renderStandardBlock(tessellator, this.block, x, y, z);
        }

        // setBlockBounds changes the shared block object, so leaving the last piece's bounds in
        // place would affect whatever reads the bounds next.
        this.block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
        return true;
    }

    /**
     * Checks the neighbour one step toward side; the special cases can only return true, and
     * anything they reject falls through to the same-block test at the end.
     */
    private boolean canConnect(WorldSource worldSource, int x, int y, int z, Side side) {
        int blockX = x + side.getOffsetX();
        int blockY = y + side.getOffsetY();
        int blockZ = z + side.getOffsetZ();

        Block block = worldSource.getBlock(blockX, blockY, blockZ);

        if (side == Side.BOTTOM) {
            // Below the rope, a firefly lantern counts as connected only when the lowest bit of
            // its metadata is set; with that bit clear it is judged by the later checks.
            if (block instanceof BlockLanternFirefly && (worldSource.getBlockMetadata(blockX, blockY, blockZ) & 1) != 0) {
                return true;
            }
        } else if (side == Side.TOP) {
            // Above the rope, an opaque cube or any block tagged CAN_HANG_OFF holds it, whatever
            // the rope's own metadata says.
            if (worldSource.isBlockOpaqueCube(blockX, blockY, blockZ) || BlockTags.CAN_HANG_OFF.appliesTo(block)) {
                return true;
            }
        }

        // With metadata bit 7 set the rope also attaches to any opaque neighbour
        if ((worldSource.getBlockMetadata(x, y, z) & 1 << 7) != 0) {
            if (worldSource.isBlockOpaqueCube(blockX, blockY, blockZ)) {
                return true;
            }
        }

        // Without a special case, only another block identical to this rope's block connects, so
        // ropes join into runs.
        return block == this.block;
    }
}
