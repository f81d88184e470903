/*
 * Ignores neighbours, renderAllSides and the render mask: once a texture is found, render always
 * emits both planes, lit at the block's own cell rather than at a neighbour's.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

/**
 * Draws a plant as two crossed upright planes along the cell diagonals, each visible from both
 * sides, tinted by the block colour.
 */
public class BlockModelCrossedSquares<T extends Block> extends BlockModelStandard<T> {
	public BlockModelCrossedSquares(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		// Both planes use the BOTTOM side's texture, chosen by metadata, and an override texture
		// replaces it.
		IconCoordinate tex = getBlockTexture(renderBlocks.blockAccess, x, y, z, Side.BOTTOM);
		if (renderBlocks.overrideBlockTexture != null) {
			tex = renderBlocks.overrideBlockTexture;
		}
		// Nothing has reached the tessellator before this return, so a false result leaves it
		// untouched.
		if (tex == null) return false;
		float brightness = 1.0F;
		// With the lightmap on, brightness stays 1 and light comes from the lightmap coordinate;
		// otherwise the brightness scales the colour instead.
		if (LightmapHelper.isLightmapEnabled()) {
			tessellator.setLightmapCoord(block.getLightmapCoord(renderBlocks.blockAccess, x, y, z));
		} else {
			brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
		}
		int color = BlockColorDispatcher.getInstance().getDispatch(block).getWorldColor(renderBlocks.blockAccess, x, y, z);
		// For example, colour 0x80FF40 at brightness 0.5 gives about 0.25, 0.5 and 0.13.
		tessellator.setColorOpaque_F((color >> 16 & 255) / 255.0F * brightness, (color >> 8 & 255) / 255.0F * brightness, (color & 255) / 255.0F * brightness);
		double u0 = tex.getIconUMin(), u1 = tex.getIconUMax(), v0 = tex.getIconVMin(), v1 = tex.getIconVMax();
		// The planes run corner to corner, pulled in to 0.05..0.95 so they stay inside the cell.
		double a = 0.05D, b = 0.95D;
		// At x=0, z=0 the first plane runs from (0.05, 0.05) to (0.95, 0.95) and the second from
		// (0.05, 0.95) to (0.95, 0.05).
		double[][] planes = {{x + a, z + a, x + b, z + b}, {x + a, z + b, x + b, z + a}};
		for (double[] p : planes) {
			tessellator.addVertexWithUV(p[0], y + 1, p[1], u0, v0);
			tessellator.addVertexWithUV(p[0], y, p[1], u0, v1);
			tessellator.addVertexWithUV(p[2], y, p[3], u1, v1);
			tessellator.addVertexWithUV(p[2], y + 1, p[3], u1, v0);
			// These four repeat the corners in reverse order, giving the back face; swapping u
			// keeps the image from being mirrored when seen from that side.
			tessellator.addVertexWithUV(p[2], y + 1, p[3], u0, v0);
			tessellator.addVertexWithUV(p[2], y, p[3], u0, v1);
			tessellator.addVertexWithUV(p[0], y, p[1], u1, v1);
			tessellator.addVertexWithUV(p[0], y + 1, p[1], u1, v0);
		}
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		// Overrides BlockModel's true, so callers are told not to render this model's item in 3D.
		return false;
	}
}
