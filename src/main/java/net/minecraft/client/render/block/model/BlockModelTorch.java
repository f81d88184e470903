/*
 * Draws a torch as a thin textured stick, either upright in the middle of its block or leaning
 * with its foot against one side face, as chosen by the block metadata. render sets up lighting
 * and color on the tessellator, then passes a start point and a tilt to renderTorchAtAngle, which
 * emits every quad: a bottom cap, a top cap and four side planes. The tilt moves only the vertices
 * at the foot, so the upper end stays over the passed point. The top cap is placed partway along
 * the slant. As an item the torch is flagged as not 3D and drawn at half scale.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

public class BlockModelTorch<T extends Block> extends BlockModelStandard<T> {

    public BlockModelTorch(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
        int metadata = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
        float brightness = 1.0F;
        // With the lightmap on, light comes from a lightmap coordinate and brightness stays 1.0.
        // Otherwise the block's brightness is used as a gray tint, except that a light-emitting
        // block is always drawn at full brightness.
        if (LightmapHelper.isLightmapEnabled()) {
            tessellator.setLightmapCoord(block.getLightmapCoord(renderBlocks.blockAccess, x, y, z));
        } else {
            brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
            if (Block.lightEmission[block.id] > 0) {
                brightness = 1.0F;
            }
        }
        tessellator.setColorOpaque_F(brightness, brightness, brightness);
        // The foot moves by tilt (0.4) toward a side, and the start point moves by offset (0.1)
        // the same way, so the foot lands 0.5 from the center, exactly on that side face. The
        // whole torch is lifted by height (0.2). For example, metadata 1 gives x - 0.1, plus 0.5
        // centering, so blockX + 0.4, and the foot lands at blockX + 0.4 - 0.4 = blockX, the low-x
        // face.
        double tilt = 0.4;
        double offset = 0.5 - tilt;
        double height = 0.2;

        if (metadata == 1) {
            renderTorchAtAngle(tessellator, x - offset, y + height, z, -tilt, 0.0);
        } else if (metadata == 2) {
            renderTorchAtAngle(tessellator, x + offset, y + height, z, tilt, 0.0);
        } else if (metadata == 3) {
            renderTorchAtAngle(tessellator, x, y + height, z - offset, 0.0, -tilt);
        } else if (metadata == 4) {
            renderTorchAtAngle(tessellator, x, y + height, z + offset, 0.0, tilt);
        } else {
            // Any metadata other than 1 to 4, including 0 and 5, gives an upright torch standing
            // on the block floor with no lift.
            renderTorchAtAngle(tessellator, x, y, z, 0.0, 0.0);
        }

        return true;
    }

    public void renderTorchAtAngle(Tessellator tessellator, double x, double y, double z, double topOffsetX, double topOffsetZ) {
        // The texture comes from the bottom side at metadata 0. A non-null override texture on the
        // renderer replaces it.
        IconCoordinate texture = getBlockTextureFromSideAndMetadata(Side.BOTTOM, 0);
        if (renderBlocks.overrideBlockTexture != null) {
            texture = renderBlocks.overrideBlockTexture;
        }
        double minU = texture.getIconUMin();
        double maxU = texture.getIconUMax();
        double minV = texture.getIconVMin();
        double maxV = texture.getIconVMax();
        // These fractions pick small patches of the icon for the two caps. Both use u 0.4375 to
        // 0.5625, two sixteenths wide. The top cap uses v 0.375 to 0.5, and the bottom cap uses v
        // 0.875 to the icon's end.
        double topMinU = texture.getSubIconU(0.4375);
        double topMinV = texture.getSubIconV(0.375);
        double topMaxU = texture.getSubIconU(0.5625);
        double topMaxV = texture.getSubIconV(0.5);
        double bottomMinU = texture.getSubIconU(0.4375);
        double bottomMinV = texture.getSubIconV(0.875);
        double bottomMaxU = texture.getSubIconU(0.5625);
        double bottomMaxV = maxV;
        // Moves from the block corner to its center, so minX to maxZ below span the full block
        // around that center.
        x += 0.5;
        z += 0.5;
        double minX = x - 0.5;
        double maxX = x + 0.5;
        double minZ = z - 0.5;
        double maxZ = z + 0.5;
        // One sixteenth, so the stick is two sixteenths wide, the same width as the cap patches.
        double halfWidth = 0.0625;

        // A point on the slant at this height is offset by topOffset * (1 - 0.625). With
        // topOffsetX -0.4 that is -0.15, which keeps the top cap on the stick.
        double topHeight = 0.625;

        // The bottom cap sits at the foot, shifted by the full tilt.
        tessellator.addVertexWithUV(x - halfWidth + topOffsetX, y + 0.0, z + halfWidth + topOffsetZ, bottomMinU, bottomMaxV);
        tessellator.addVertexWithUV(x - halfWidth + topOffsetX, y + 0.0, z - halfWidth + topOffsetZ, bottomMinU, bottomMinV);
        tessellator.addVertexWithUV(x + topOffsetX + halfWidth, y + 0.0, z - halfWidth + topOffsetZ, bottomMaxU, bottomMinV);
        tessellator.addVertexWithUV(x + topOffsetX + halfWidth, y + 0.0, z + halfWidth + topOffsetZ, bottomMaxU, bottomMaxV);

        tessellator.addVertexWithUV(x + topOffsetX * (1.0 - topHeight) - halfWidth, y + topHeight, z + topOffsetZ * (1.0 - topHeight) - halfWidth, topMinU, topMinV);
        tessellator.addVertexWithUV(x + topOffsetX * (1.0 - topHeight) - halfWidth, y + topHeight, z + topOffsetZ * (1.0 - topHeight) + halfWidth, topMinU, topMaxV);
        tessellator.addVertexWithUV(x + topOffsetX * (1.0 - topHeight) + halfWidth, y + topHeight, z + topOffsetZ * (1.0 - topHeight) + halfWidth, topMaxU, topMaxV);
        tessellator.addVertexWithUV(x + topOffsetX * (1.0 - topHeight) + halfWidth, y + topHeight, z + topOffsetZ * (1.0 - topHeight) - halfWidth, topMaxU, topMinV);

        // There are four side planes, each a full block wide and one halfWidth off the center
        // line, each carrying the whole texture. The upper edge sits untilted at y + 1 and the
        // lower edge takes the tilt. The vertex order makes the two planes of each pair face
        // opposite ways.
        tessellator.addVertexWithUV(x - halfWidth, y + 1.0, minZ, minU, minV);
        tessellator.addVertexWithUV(x - halfWidth + topOffsetX, y + 0.0, minZ + topOffsetZ, minU, maxV);
        tessellator.addVertexWithUV(x - halfWidth + topOffsetX, y + 0.0, maxZ + topOffsetZ, maxU, maxV);
        tessellator.addVertexWithUV(x - halfWidth, y + 1.0, maxZ, maxU, minV);

        tessellator.addVertexWithUV(x + halfWidth, y + 1.0, maxZ, minU, minV);
        tessellator.addVertexWithUV(x + topOffsetX + halfWidth, y + 0.0, maxZ + topOffsetZ, minU, maxV);
        tessellator.addVertexWithUV(x + topOffsetX + halfWidth, y + 0.0, minZ + topOffsetZ, maxU, maxV);
        tessellator.addVertexWithUV(x + halfWidth, y + 1.0, minZ, maxU, minV);

        tessellator.addVertexWithUV(minX, y + 1.0, z + halfWidth, minU, minV);
        tessellator.addVertexWithUV(minX + topOffsetX, y + 0.0, z + halfWidth + topOffsetZ, minU, maxV);
        tessellator.addVertexWithUV(maxX + topOffsetX, y + 0.0, z + halfWidth + topOffsetZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0, z + halfWidth, maxU, minV);

        tessellator.addVertexWithUV(maxX, y + 1.0, z - halfWidth, minU, minV);
        tessellator.addVertexWithUV(maxX + topOffsetX, y + 0.0, z - halfWidth + topOffsetZ, minU, maxV);
        tessellator.addVertexWithUV(minX + topOffsetX, y + 0.0, z - halfWidth + topOffsetZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0, z - halfWidth, maxU, minV);
    }

    @Override
    public boolean shouldItemRender3d() {
        return false;
    }

    @Override
    public float getItemRenderScale() {
        return 0.5F;
    }
}
