/*
 * Renders spikes as a base slab 0.1875 tall and, when the metadata says the spikes are up, three
 * X-facing and three Z-facing vertical planes that cross in a grid. The planes are written
 * straight to the tessellator as quads using the east-side texture, and each plane is emitted
 * twice with opposite windings so it shows from both sides. Lighting for the planes is set once,
 * from the lightmap when enabled or from block brightness otherwise.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockSpikes;
import net.minecraft.core.util.helper.Side;

public class BlockModelSpikes<T extends Block> extends BlockModelStandard<T> {
    public BlockModelSpikes(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
        int metaData = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
        // Every spike plane uses the east-side icon for this metadata; an override texture on
        // renderBlocks replaces it for the planes only, while the base slab goes through
        // renderStandardBlock.
        IconCoordinate texture = getBlockTextureFromSideAndMetadata(Side.EAST, metaData);
        if (renderBlocks.overrideBlockTexture != null) {
            texture = renderBlocks.overrideBlockTexture;
        }

        // The base is a full-width slab 3/16 of a block tall; these bounds are also left on the
        // block after this method returns.
        block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 0.1875D, 1.0D);
        this.renderStandardBlock(tessellator, block, x, y, z);

        if (BlockSpikes.isSpikesUp(metaData)) {
            float brightness = 1.0F;
            // One colour, and one lightmap coordinate when the lightmap is on, are set before the
            // vertices, so every plane shares the same lighting; with the lightmap off the
            // brightness scales the colour instead of staying at 1.
            if (LightmapHelper.isLightmapEnabled()) {
                tessellator.setLightmapCoord(block.getLightmapCoord(renderBlocks.blockAccess, x, y, z));
            } else {
                brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
            }

            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            // The icon's atlas rectangle is spread over each whole plane: u across its width, v
            // from top (v1) to bottom (v2).
            double u1 = texture.getIconUMin();
            double u2 = texture.getIconUMax();
            double v1 = texture.getIconVMin();
            double v2 = texture.getIconVMax();
            // Planes facing X sit at minX - onePixel = x + 0.1875, minX + mid = x + 0.5 and maxX +
            // onePixel = x + 0.8125. Each spans the full cell in Z and one block in height.
            double minX = x + 0.5D - 0.25D;
            double maxX = x + 0.5D + 0.25D;
            double minZ = z + 0.5D - 0.5D;
            double maxZ = z + 0.5D + 0.5D;
            // mid added to minX (x + 0.25) lands on the cell centre x + 0.5, and onePixel moves
            // the outer planes 1/16 further out to x + 0.1875 and x + 0.8125.
            double mid = 0.25D;
            double onePixel = 1.0D / 16.0D;
            // The second quad of each pair lists the same corners in the opposite order, so the
            // plane is visible from both sides; its u values are swapped as well, so the texture
            // is not mirrored from either side.
            tessellator.addVertexWithUV(minX - onePixel, y + 1, minZ, u1, v1);
            tessellator.addVertexWithUV(minX - onePixel, y + 0, minZ, u1, v2);
            tessellator.addVertexWithUV(minX - onePixel, y + 0, maxZ, u2, v2);
            tessellator.addVertexWithUV(minX - onePixel, y + 1, maxZ, u2, v1);
            tessellator.addVertexWithUV(minX - onePixel, y + 1, maxZ, u1, v1);
            tessellator.addVertexWithUV(minX - onePixel, y + 0, maxZ, u1, v2);
            tessellator.addVertexWithUV(minX - onePixel, y + 0, minZ, u2, v2);
            tessellator.addVertexWithUV(minX - onePixel, y + 1, minZ, u2, v1);
            tessellator.addVertexWithUV(minX + mid, y + 1, minZ, u1, v1);
            tessellator.addVertexWithUV(minX + mid, y + 0, minZ, u1, v2);
            tessellator.addVertexWithUV(minX + mid, y + 0, maxZ, u2, v2);
            tessellator.addVertexWithUV(minX + mid, y + 1, maxZ, u2, v1);
            tessellator.addVertexWithUV(minX + mid, y + 1, maxZ, u1, v1);
            tessellator.addVertexWithUV(minX + mid, y + 0, maxZ, u1, v2);
            tessellator.addVertexWithUV(minX + mid, y + 0, minZ, u2, v2);
            tessellator.addVertexWithUV(minX + mid, y + 1, minZ, u2, v1);
            // This third plane starts its first quad at maxZ instead of minZ, which flips which
            // pair member faces which way; the plane still shows from both sides.
            tessellator.addVertexWithUV(maxX + onePixel, y + 1, maxZ, u1, v1);
            tessellator.addVertexWithUV(maxX + onePixel, y + 0, maxZ, u1, v2);
            tessellator.addVertexWithUV(maxX + onePixel, y + 0, minZ, u2, v2);
            tessellator.addVertexWithUV(maxX + onePixel, y + 1, minZ, u2, v1);
            tessellator.addVertexWithUV(maxX + onePixel, y + 1, minZ, u1, v1);
            tessellator.addVertexWithUV(maxX + onePixel, y + 0, minZ, u1, v2);
            tessellator.addVertexWithUV(maxX + onePixel, y + 0, maxZ, u2, v2);
            tessellator.addVertexWithUV(maxX + onePixel, y + 1, maxZ, u2, v1);
            // Same layout turned a quarter turn: full width in X, with planes at z + 0.1875, z +
            // 0.5 and z + 0.8125 from the same mid and onePixel offsets.
            minX = x + 0.5D - 0.5D;
            maxX = x + 0.5D + 0.5D;
            minZ = z + 0.5D - 0.25D;
            maxZ = z + 0.5D + 0.25D;
            // Each plane is drawn as a pair of quads with reversed windings, like the X-facing
            // set.
            tessellator.addVertexWithUV(minX, y + 1, minZ - onePixel, u1, v1);
            tessellator.addVertexWithUV(minX, y + 0, minZ - onePixel, u1, v2);
            tessellator.addVertexWithUV(maxX, y + 0, minZ - onePixel, u2, v2);
            tessellator.addVertexWithUV(maxX, y + 1, minZ - onePixel, u2, v1);
            tessellator.addVertexWithUV(maxX, y + 1, minZ - onePixel, u1, v1);
            tessellator.addVertexWithUV(maxX, y + 0, minZ - onePixel, u1, v2);
            tessellator.addVertexWithUV(minX, y + 0, minZ - onePixel, u2, v2);
            tessellator.addVertexWithUV(minX, y + 1, minZ - onePixel, u2, v1);
            tessellator.addVertexWithUV(minX, y + 1, minZ + mid, u1, v1);
            tessellator.addVertexWithUV(minX, y + 0, minZ + mid, u1, v2);
            tessellator.addVertexWithUV(maxX, y + 0, minZ + mid, u2, v2);
            tessellator.addVertexWithUV(maxX, y + 1, minZ + mid, u2, v1);
            tessellator.addVertexWithUV(maxX, y + 1, minZ + mid, u1, v1);
            tessellator.addVertexWithUV(maxX, y + 0, minZ + mid, u1, v2);
            tessellator.addVertexWithUV(minX, y + 0, minZ + mid, u2, v2);
            tessellator.addVertexWithUV(minX, y + 1, minZ + mid, u2, v1);
            tessellator.addVertexWithUV(maxX, y + 1, maxZ + onePixel, u1, v1);
            tessellator.addVertexWithUV(maxX, y + 0, maxZ + onePixel, u1, v2);
            tessellator.addVertexWithUV(minX, y + 0, maxZ + onePixel, u2, v2);
            tessellator.addVertexWithUV(minX, y + 1, maxZ + onePixel, u2, v1);
            tessellator.addVertexWithUV(minX, y + 1, maxZ + onePixel, u1, v1);
            tessellator.addVertexWithUV(minX, y + 0, maxZ + onePixel, u1, v2);
            tessellator.addVertexWithUV(maxX, y + 0, maxZ + onePixel, u2, v2);
            tessellator.addVertexWithUV(maxX, y + 1, maxZ + onePixel, u2, v1);
        }

        return true;
    }

    @Override
    public boolean shouldItemRender3d() {
        return false;
    }

    @Override
    public float getItemRenderScale() {
        // The item form is scaled to half size.
        return 0.5F;
    }
}
