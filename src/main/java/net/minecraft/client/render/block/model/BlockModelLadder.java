/*
 * Renders a ladder as one flat textured face set just off the wall it hangs on, with the wall
 * chosen by the block's metadata. Texture and lighting are set up first, and then at most one face
 * is added, for metadata 2 to 5. Any other metadata value adds no vertices.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

public class BlockModelLadder<T extends Block> extends BlockModelStandard<T> {

	public BlockModelLadder(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
		int metadata = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		// The bottom-side icon for this metadata is used, unless the renderer holds an override
		// texture.
		IconCoordinate icon = this.getBlockTextureFromSideAndMetadata(Side.BOTTOM, metadata);

		if (renderBlocks.overrideBlockTexture != null) {
			icon = renderBlocks.overrideBlockTexture;
		}

		float brightness = 1.0F;

		// Unlike fire, the lightmap case uses the block's own lightmap coordinate for this
		// position, and the brightness fallback comes from this model's own method.
		if (!LightmapHelper.isLightmapEnabled()) {
			brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
		} else {
			tessellator.setLightmapCoord(block.getLightmapCoord(renderBlocks.blockAccess, x, y, z));
		}

		tessellator.setColorOpaque_F(brightness, brightness, brightness);
		double uMin = icon.getIconUMin();
		double uMax = icon.getIconUMax();
		double vMin = icon.getIconVMin();
		double vMax = icon.getIconVMax();
		// Offset is 0, so it leaves every coordinate unchanged. Inset keeps the face 0.05 off the
		// wall; metadata 5, for example, places the face at x + 0.05.
		float offset = 0.0F;
		float inset = 0.05F;

		// Metadata selects the wall the ladder is attached to
		if (metadata == 5) {
			tessellator.addVertexWithUV(x + inset, y + 1 + offset, z + 1 + offset, uMin, vMin);
			tessellator.addVertexWithUV(x + inset, y - offset, z + 1 + offset, uMin, vMax);
			tessellator.addVertexWithUV(x + inset, y - offset, z - offset, uMax, vMax);
			tessellator.addVertexWithUV(x + inset, y + 1 + offset, z - offset, uMax, vMin);
		}

		// Metadata 4 places the face at x + 0.95, against the higher-x wall.
		if (metadata == 4) {
			tessellator.addVertexWithUV(x + 1 - inset, y - offset, z + 1 + offset, uMax, vMax);
			tessellator.addVertexWithUV(x + 1 - inset, y + 1 + offset, z + 1 + offset, uMax, vMin);
			tessellator.addVertexWithUV(x + 1 - inset, y + 1 + offset, z - offset, uMin, vMin);
			tessellator.addVertexWithUV(x + 1 - inset, y - offset, z - offset, uMin, vMax);
		}

		// Metadata 3 places the face at z + 0.05, against the lower-z wall.
		if (metadata == 3) {
			tessellator.addVertexWithUV(x + 1 + offset, y - offset, z + inset, uMax, vMax);
			tessellator.addVertexWithUV(x + 1 + offset, y + 1 + offset, z + inset, uMax, vMin);
			tessellator.addVertexWithUV(x - offset, y + 1 + offset, z + inset, uMin, vMin);
			tessellator.addVertexWithUV(x - offset, y - offset, z + inset, uMin, vMax);
		}

		// Metadata 2 places the face at z + 0.95, against the higher-z wall.
		if (metadata == 2) {
			tessellator.addVertexWithUV(x + 1 + offset, y + 1 + offset, z + 1 - inset, uMin, vMin);
			tessellator.addVertexWithUV(x + 1 + offset, y - offset, z + 1 - inset, uMin, vMax);
			tessellator.addVertexWithUV(x - offset, y - offset, z + 1 - inset, uMax, vMax);
			tessellator.addVertexWithUV(x - offset, y + 1 + offset, z + 1 - inset, uMax, vMin);
		}

		// Returns true whatever the metadata, including values that draw nothing.
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}
}
