/*
 * Renders a fire block as flat textured planes, added vertex by vertex to the tessellator, in one
 * of two shapes. If the override flag is set, the block below is a normal cube, or the fire block
 * reports that the block below can catch fire, two sets of leaning planes are drawn crossing the
 * cell. Otherwise planes are drawn only against each neighbour that can catch fire, on the four
 * sides and above. Texture, colour and lightmap are set once before any vertex is added, so every
 * plane shares them.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockFire;
import net.minecraft.core.util.helper.Side;

public class BlockModelFire<T extends Block> extends BlockModelStandard<T> {

	/**
	 * When true, render always takes the standing-fire branch and skips the checks on the block
	 * below.
	 */
	private final boolean overrideRender;

	/**
	 * Delegates with the override off, so the chosen shape depends on the block below.
	 */
	public BlockModelFire(Block block) {
		this(block, false);
	}

	public BlockModelFire(Block block, boolean overrideRender) {
		super(block);
		this.overrideRender = overrideRender;
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		// Bounds are updated from world state first, but the plane coordinates below are built
		// from x, y and z alone.
		block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
		// The bottom-side icon for this cell's metadata is used for every plane; an override
		// texture set on the renderer replaces it.
		IconCoordinate tex = this.getBlockTextureFromSideAndMetadata(Side.BOTTOM, renderBlocks.blockAccess.getBlockMetadata(x, y, z));
		if (renderBlocks.overrideBlockTexture != null) {
			tex = renderBlocks.overrideBlockTexture;
		}

		float brightness = 1.0F;

		// With the lightmap on, the colour stays at full 1.0 and the coordinate comes from a fixed
		// argument of 0 rather than from this position; without it, the colour is scaled by the
		// world brightness at this cell.
		if (LightmapHelper.isLightmapEnabled()) {
			tessellator.setLightmapCoord(LightmapHelper.getOverbrightLightmapCoord(0));
		} else {
			brightness = renderBlocks.getBlockBrightness(renderBlocks.blockAccess, x, y, z);
		}

		tessellator.setColorOpaque_F(brightness, brightness, brightness);
		double uMin = tex.getIconUMin();
		double uMax = tex.getIconUMax();
		double vMin = tex.getIconVMin();
		double vMax = tex.getIconVMax();
		// Every plane rises 1.4 blocks, so the flames reach 0.4 above the top of the cell.
		float yOffset = 1.4F;

		// Standing fire on solid or flammable ground; otherwise the flames cling to neighbouring flammable blocks
		if (overrideRender || renderBlocks.blockAccess.isBlockNormalCube(x, y - 1, z) || ((BlockFire) Block.fire).canBlockCatchFire(renderBlocks.blockAccess, x, y - 1, z)) {
			// First set of leaning planes: each bottom edge is 0.2 from the centre and each top
			// edge 0.3 from the centre on the other side. At x = 0, one plane runs from x 0.7 at
			// the base to 0.2 at height 1.4, and its partner runs from 0.3 to 0.8, so the two
			// cross as an X.
			double xA = x + 0.5D + 0.2D;
			double xB = x + 0.5D - 0.2D;
			double zA = z + 0.5D + 0.2D;
			double zB = z + 0.5D - 0.2D;
			double xC = x + 0.5D - 0.3D;
			double xD = x + 0.5D + 0.3D;
			double zC = z + 0.5D - 0.3D;
			double zD = z + 0.5D + 0.3D;

			// Two faces spanning the full z width, leaning in opposite x directions.
			tessellator.addVertexWithUV(xC, y + yOffset, z + 1, uMax, vMin);
			tessellator.addVertexWithUV(xA, y, z + 1, uMax, vMax);
			tessellator.addVertexWithUV(xA, y, z, uMin, vMax);
			tessellator.addVertexWithUV(xC, y + yOffset, z, uMin, vMin);
			tessellator.addVertexWithUV(xD, y + yOffset, z, uMax, vMin);
			tessellator.addVertexWithUV(xB, y, z, uMax, vMax);
			tessellator.addVertexWithUV(xB, y, z + 1, uMin, vMax);
			tessellator.addVertexWithUV(xD, y + yOffset, z + 1, uMin, vMin);

			uMin = tex.getIconUMin();
			uMax = tex.getIconUMax();
			vMin = tex.getIconVMin();
			vMax = tex.getIconVMax();

			// The same crossed pair turned a quarter turn, spanning the full x width and leaning
			// along z.
			tessellator.addVertexWithUV(x + 1, y + yOffset, zD, uMax, vMin);
			tessellator.addVertexWithUV(x + 1, y, zB, uMax, vMax);
			tessellator.addVertexWithUV(x, y, zB, uMin, vMax);
			tessellator.addVertexWithUV(x, y + yOffset, zD, uMin, vMin);
			tessellator.addVertexWithUV(x, y + yOffset, zC, uMax, vMin);
			tessellator.addVertexWithUV(x, y, zA, uMax, vMax);
			tessellator.addVertexWithUV(x + 1, y, zA, uMin, vMax);
			tessellator.addVertexWithUV(x + 1, y + yOffset, zC, uMin, vMin);

			// Second, wider set: the bases sit on the cell edges at 0 and 1, and the tops sit 0.4
			// from the centre, at 0.1 and 0.9, so these planes lean slightly inward.
			xA = x + 0.5D - 0.5D;
			xB = x + 0.5D + 0.5D;
			zA = z + 0.5D - 0.5D;
			zB = z + 0.5D + 0.5D;
			xC = x + 0.5D - 0.4D;
			xD = x + 0.5D + 0.4D;
			zC = z + 0.5D - 0.4D;
			zD = z + 0.5D + 0.4D;

			tessellator.addVertexWithUV(xC, y + yOffset, z, uMin, vMin);
			tessellator.addVertexWithUV(xA, y, z, uMin, vMax);
			tessellator.addVertexWithUV(xA, y, z + 1, uMax, vMax);
			tessellator.addVertexWithUV(xC, y + yOffset, z + 1, uMax, vMin);
			tessellator.addVertexWithUV(xD, y + yOffset, z + 1, uMin, vMin);
			tessellator.addVertexWithUV(xB, y, z + 1, uMin, vMax);
			tessellator.addVertexWithUV(xB, y, z, uMax, vMax);
			tessellator.addVertexWithUV(xD, y + yOffset, z, uMax, vMin);

			uMin = tex.getIconUMin();
			uMax = tex.getIconUMax();
			vMin = tex.getIconVMin();
			vMax = tex.getIconVMax();

			// The inward-leaning pair again, turned to span x and lean along z.
			tessellator.addVertexWithUV(x, y + yOffset, zD, uMin, vMin);
			tessellator.addVertexWithUV(x, y, zB, uMin, vMax);
			tessellator.addVertexWithUV(x + 1, y, zB, uMax, vMax);
			tessellator.addVertexWithUV(x + 1, y + yOffset, zD, uMax, vMin);
			tessellator.addVertexWithUV(x + 1, y + yOffset, zC, uMin, vMin);
			tessellator.addVertexWithUV(x + 1, y, zA, uMin, vMax);
			tessellator.addVertexWithUV(x, y, zA, uMax, vMax);
			tessellator.addVertexWithUV(x, y + yOffset, zC, uMax, vMin);

		} else {
			// Clinging fire: each plane starts at the wall of a flammable neighbour, 1/16 above
			// the cell floor, and its top edge leans 0.2 into the cell.
			float inset = 0.2F;
			float yShift = 0.0625F;

			if ((x + y + z & 1) == 1) {
				uMin = tex.getIconUMin();
				uMax = tex.getIconUMax();
				vMin = tex.getIconVMin();
				vMax = tex.getIconVMax();
			}

			// When the sum of the halved coordinates is odd, the u range is swapped, mirroring the
			// texture in a pattern that changes every two blocks. For example, x = 2, y = 0, z = 0
			// gives 1 + 0 + 0 = 1 and is mirrored, while x = 1 gives 0 and is not. Integer
			// division truncates toward zero, so x = -1 and x = 1 both halve to 0.
			if ((x / 2 + y / 2 + z / 2 & 1) == 1) {
				double swap = uMax;
				uMax = uMin;
				uMin = swap;
			}

			// Each side face is added twice, the second time with its four vertices in reverse
			// order, giving both windings so it faces both ways.
			if (((BlockFire) Block.fire).canBlockCatchFire(renderBlocks.blockAccess, x - 1, y, z)) {
				tessellator.addVertexWithUV(x + inset, y + 1.4F + yShift, z + 1, uMax, vMin);
				tessellator.addVertexWithUV(x, y + yShift, z + 1, uMax, vMax);
				tessellator.addVertexWithUV(x, y + yShift, z, uMin, vMax);
				tessellator.addVertexWithUV(x + inset, y + 1.4F + yShift, z, uMin, vMin);
				tessellator.addVertexWithUV(x + inset, y + 1.4F + yShift, z, uMin, vMin);
				tessellator.addVertexWithUV(x, y + yShift, z, uMin, vMax);
				tessellator.addVertexWithUV(x, y + yShift, z + 1, uMax, vMax);
				tessellator.addVertexWithUV(x + inset, y + 1.4F + yShift, z + 1, uMax, vMin);
			}

			// Same for a flammable block at x + 1: the plane stands at that wall and leans toward
			// lower x.
			if (((BlockFire) Block.fire).canBlockCatchFire(renderBlocks.blockAccess, x + 1, y, z)) {
				tessellator.addVertexWithUV(x + 1 - inset, y + 1.4F + yShift, z, uMin, vMin);
				tessellator.addVertexWithUV(x + 1, y + yShift, z, uMin, vMax);
				tessellator.addVertexWithUV(x + 1, y + yShift, z + 1, uMax, vMax);
				tessellator.addVertexWithUV(x + 1 - inset, y + 1.4F + yShift, z + 1, uMax, vMin);
				tessellator.addVertexWithUV(x + 1 - inset, y + 1.4F + yShift, z + 1, uMax, vMin);
				tessellator.addVertexWithUV(x + 1, y + yShift, z + 1, uMax, vMax);
				tessellator.addVertexWithUV(x + 1, y + yShift, z, uMin, vMax);
				tessellator.addVertexWithUV(x + 1 - inset, y + 1.4F + yShift, z, uMin, vMin);
			}

			// Same for z - 1: the plane stands at the z wall and leans toward higher z.
			if (((BlockFire) Block.fire).canBlockCatchFire(renderBlocks.blockAccess, x, y, z - 1)) {
				tessellator.addVertexWithUV(x, y + 1.4F + yShift, z + inset, uMax, vMin);
				tessellator.addVertexWithUV(x, y + yShift, z, uMax, vMax);
				tessellator.addVertexWithUV(x + 1, y + yShift, z, uMin, vMax);
				tessellator.addVertexWithUV(x + 1, y + 1.4F + yShift, z + inset, uMin, vMin);
				tessellator.addVertexWithUV(x + 1, y + 1.4F + yShift, z + inset, uMin, vMin);
				tessellator.addVertexWithUV(x + 1, y + yShift, z, uMin, vMax);
				tessellator.addVertexWithUV(x, y + yShift, z, uMax, vMax);
				tessellator.addVertexWithUV(x, y + 1.4F + yShift, z + inset, uMax, vMin);
			}

			// Same for z + 1: the plane stands at the z + 1 wall and leans back toward z.
			if (((BlockFire) Block.fire).canBlockCatchFire(renderBlocks.blockAccess, x, y, z + 1)) {
				tessellator.addVertexWithUV(x + 1, y + 1.4F + yShift, z + 1 - inset, uMin, vMin);
				tessellator.addVertexWithUV(x + 1, y + yShift, z + 1, uMin, vMax);
				tessellator.addVertexWithUV(x, y + yShift, z + 1, uMax, vMax);
				tessellator.addVertexWithUV(x, y + 1.4F + yShift, z + 1 - inset, uMax, vMin);
				tessellator.addVertexWithUV(x, y + 1.4F + yShift, z + 1 - inset, uMax, vMin);
				tessellator.addVertexWithUV(x, y + yShift, z + 1, uMax, vMax);
				tessellator.addVertexWithUV(x + 1, y + yShift, z + 1, uMin, vMax);
				tessellator.addVertexWithUV(x + 1, y + 1.4F + yShift, z + 1 - inset, uMin, vMin);
			}

			// A flammable block above gets two sloping planes under its bottom face, each with one
			// edge at that face's height and the opposite edge 0.2 lower.
			if (((BlockFire) Block.fire).canBlockCatchFire(renderBlocks.blockAccess, x, y + 1, z)) {
				// These values reduce to the cell edges x, x + 1, z and z + 1; the second group
				// repeats the first.
				double xPlus = x + 0.5D + 0.5D;
				double xMinus = x + 0.5D - 0.5D;
				double zPlus = z + 0.5D + 0.5D;
				double zMinus = z + 0.5D - 0.5D;
				double xMinus2 = x + 0.5D - 0.5D;
				double xPlus2 = x + 0.5D + 0.5D;
				double zMinus2 = z + 0.5D - 0.5D;
				double zPlus2 = z + 0.5D + 0.5D;
				double topUMin = tex.getIconUMin();
				double topUMax = tex.getIconUMax();
				double topVMin = tex.getIconVMin();
				double topVMax = tex.getIconVMax();
				// From here y refers to the block above, so vertices at y lie on its bottom face,
				// and the parity test below uses the raised y.
				y++;
				float yDrop = -0.2F;

				// Parity picks the slope axis: an even sum tilts the planes along x, an odd sum
				// along z. For example, x = 0, z = 0 with y raised to 1 gives 1, so the z-sloped
				// pair is drawn.
				if ((x + y + z & 1) == 0) {
					tessellator.addVertexWithUV(xMinus2, y + yDrop, z, topUMax, topVMin);
					tessellator.addVertexWithUV(xPlus, y, z, topUMax, topVMax);
					tessellator.addVertexWithUV(xPlus, y, z + 1, topUMin, topVMax);
					tessellator.addVertexWithUV(xMinus2, y + yDrop, z + 1, topUMin, topVMin);
					topUMin = tex.getIconUMin();
					topUMax = tex.getIconUMax();
					topVMin = tex.getIconVMin();
					topVMax = tex.getIconVMax();
					tessellator.addVertexWithUV(xPlus2, y + yDrop, z + 1, topUMax, topVMin);
					tessellator.addVertexWithUV(xMinus, y, z + 1, topUMax, topVMax);
					tessellator.addVertexWithUV(xMinus, y, z, topUMin, topVMax);
					tessellator.addVertexWithUV(xPlus2, y + yDrop, z, topUMin, topVMin);
				} else {
					tessellator.addVertexWithUV(x, y + yDrop, zPlus2, topUMax, topVMin);
					tessellator.addVertexWithUV(x, y, zMinus, topUMax, topVMax);
					tessellator.addVertexWithUV(x + 1, y, zMinus, topUMin, topVMax);
					tessellator.addVertexWithUV(x + 1, y + yDrop, zPlus2, topUMin, topVMin);
					topUMin = tex.getIconUMin();
					topUMax = tex.getIconUMax();
					topVMin = tex.getIconVMin();
					topVMax = tex.getIconVMax();
					tessellator.addVertexWithUV(x + 1, y + yDrop, zMinus2, topUMax, topVMin);
					tessellator.addVertexWithUV(x + 1, y, zPlus, topUMax, topVMax);
					tessellator.addVertexWithUV(x, y, zPlus, topUMin, topVMax);
					tessellator.addVertexWithUV(x, y + yDrop, zMinus2, topUMin, topVMin);
				}
			}
		}

		// Always returns true, even when the clinging branch finds no flammable neighbour and adds
		// no vertices.
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}
}
