/*
 * Draws redstone wire as flat quads a sixty-fourth of a block above the floor, tinted by the power
 * level held in the low four bits of metadata, plus a vertical strip on each side where the wire
 * climbs a neighbouring cube. render first works out which of the four horizontal sides connect,
 * then picks a full cross tile, a trimmed cross, or a straight tile turned to the connected axis.
 * Each quad is emitted twice with opposite winding so it has a face on both sides. Straight runs
 * and strips use wireStraight; the cross uses wireCross or the renderer's override texture.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockRedstoneWire;
import net.minecraft.core.util.helper.Color;

public class BlockModelRedstoneWire<T extends Block> extends BlockModelStandard<T> {
	/**
	 * Texture for straight runs and for every vertical climbing strip; the override texture never
	 * replaces it.
	 */
	protected IconCoordinate wireStraight;
	/**
	 * Texture for the cross and isolated-dot cases; the constructor also registers the same
	 * texture as the model's standard texture through withTextures.
	 */
	protected IconCoordinate wireCross;

	public BlockModelRedstoneWire(Block block) {
		super(block);
		this.wireStraight = TextureRegistry.getTexture("minecraft:block/wire_redstone_straight");
		this.wireCross = TextureRegistry.getTexture("minecraft:block/wire_redstone_cross");
		this.withTextures("minecraft:block/wire_redstone_cross");
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		this.block.setBlockBoundsBasedOnState(this.renderBlocks.blockAccess, x, y, z);
		int meta = this.renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		// Local copy so an override texture replaces only the cross tile for this call, leaving
		// the field unchanged.
		IconCoordinate wireCross = this.wireCross;
		if(this.renderBlocks.overrideBlockTexture != null) {
			wireCross = this.renderBlocks.overrideBlockTexture;
		}

		float brightness = getBlockBrightness(this.renderBlocks.blockAccess, x, y, z);
		// The low four bits of metadata index the colour table, so meta 15 and meta 31 pick the
		// same colour; each channel is scaled to 0–1 and multiplied by the light level, e.g. a
		// channel of 255 at brightness 0.5 gives 0.5.
		Color color = Colors.allRedstoneColors[meta & 15];
		float red = color.getRed() / 255.0f;
		float green = color.getGreen() / 255.0f;
		float blue = color.getBlue() / 255.0f;
		tessellator.setColorOpaque_F(red * brightness, green * brightness, blue * brightness);
		// A side connects if the block beside it qualifies, or, since && binds tighter than ||, if
		// the side block is not a normal cube and the block one lower on that side qualifies. The
		// flat checks pass 1, 3, 2 and 0 for -X, +X, -Z and +Z; the diagonal checks pass -1.
		boolean powerMinusX = BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x - 1, y, z, 1)
			|| !this.renderBlocks.blockAccess.isBlockNormalCube(x - 1, y, z)
			&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x - 1, y - 1, z, -1);
		boolean powerPlusX = BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x + 1, y, z, 3)
			|| !this.renderBlocks.blockAccess.isBlockNormalCube(x + 1, y, z)
			&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x + 1, y - 1, z, -1);
		boolean powerMinusZ = BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x, y, z - 1, 2)
			|| !this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z - 1)
			&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x, y - 1, z - 1, -1);
		boolean powerPlusZ = BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x, y, z + 1, 0)
			|| !this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z + 1)
			&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x, y - 1, z + 1, -1);
		boolean powerUpPlusX = false;
		boolean powerUpMinusX = false;
		boolean powerUpPlusZ = false;
		boolean powerUpMinusZ = false;
		// Upward connections are tested only when the block above the wire is not an opaque cube;
		// a side then connects if its neighbour is a normal cube with a qualifying block on top of
		// it. Such a side counts as a flat connection and is also marked for a vertical strip.
		if(!this.renderBlocks.blockAccess.isBlockOpaqueCube(x, y + 1, z)) {
			if(this.renderBlocks.blockAccess.isBlockNormalCube(x - 1, y, z)
				&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x - 1, y + 1, z, -1)) {
				powerMinusX = true;
				powerUpMinusX = true;
			}

			if(this.renderBlocks.blockAccess.isBlockNormalCube(x + 1, y, z)
				&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x + 1, y + 1, z, -1)) {
				powerPlusX = true;
				powerUpPlusX = true;
			}

			if(this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z - 1)
				&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x, y + 1, z - 1, -1)) {
				powerMinusZ = true;
				powerUpMinusZ = true;
			}

			if(this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z + 1)
				&& BlockRedstoneWire.isPowerProviderOrWire(this.renderBlocks.blockAccess, x, y + 1, z + 1, -1)) {
				powerPlusZ = true;
				powerUpPlusZ = true;
			}
		}

		float xMin = x;
		float xMax = x + 1;
		float zMin = z;
		float zMax = z + 1;
		float pixelSize = 0.0625F;
		// Distance the vertical strips sit in from the block edge; it equals the height the floor
		// quads are raised above y.
		float textureOffset = 0.015625F;
		// 0 means a cross or dot, 1 means connections only along X, 2 only along Z. Example: -X
		// and +X alone give 1; -X with +Z gives 0 because both axes are involved.
		byte straightAxis = 0;
		if((powerMinusX || powerPlusX) && !powerMinusZ && !powerPlusZ) {
			straightAxis = 1;
		}

		if((powerMinusZ || powerPlusZ) && !powerPlusX && !powerMinusX) {
			straightAxis = 2;
		}

		// Only whether this is zero is used below, to tell an isolated dot from a cross.
		byte connectionCount = 0;
		if(powerMinusX) {
			++connectionCount;
		}

		if(powerPlusX) {
			++connectionCount;
		}

		if(powerMinusZ) {
			++connectionCount;
		}

		if(powerPlusZ) {
			++connectionCount;
		}

		if(straightAxis == 0) {
			if(connectionCount != 0) {
				// With connections on both axes, each unconnected side is pulled in by 0.3125 in
				// both position and texture. Example: connected on -X and +Z only, the quad spans
				// x to x+0.6875 and z+0.3125 to z+1, sampling the same fractions of wireCross so
				// the arms line up with the texture.
				float trimMinusX = powerMinusX ? 0.0F : 0.3125F;
				float trimPlusX = powerPlusX ? 0.0F : 0.3125F;
				float trimMinusZ = powerMinusZ ? 0.0F : 0.3125F;
				float trimPlusZ = powerPlusZ ? 0.0F : 0.3125F;
				// The first four vertices form one winding; the next four repeat the corners in
				// reverse order, giving a second face pointing the other way.
				tessellator.addVertexWithUV(xMax - trimPlusX, y + 0.015625F, zMax - trimPlusZ, wireCross.getSubIconU(1.0f - trimPlusX), wireCross.getSubIconV(1.0f - trimPlusZ));
				tessellator.addVertexWithUV(xMax - trimPlusX, y + 0.015625F, zMin + trimMinusZ, wireCross.getSubIconU(1.0f - trimPlusX), wireCross.getSubIconV(trimMinusZ));
				tessellator.addVertexWithUV(xMin + trimMinusX, y + 0.015625F, zMin + trimMinusZ, wireCross.getSubIconU(trimMinusX), wireCross.getSubIconV(trimMinusZ));
				tessellator.addVertexWithUV(xMin + trimMinusX, y + 0.015625F, zMax - trimPlusZ, wireCross.getSubIconU(trimMinusX), wireCross.getSubIconV(1.0f - trimPlusZ));
				tessellator.addVertexWithUV(xMax - trimPlusX, y + 0.015625F, zMax - trimPlusZ, wireCross.getSubIconU(1.0f - trimPlusX), wireCross.getSubIconV(1.0f - trimPlusZ));
				tessellator.addVertexWithUV(xMin + trimMinusX, y + 0.015625F, zMax - trimPlusZ, wireCross.getSubIconU(trimMinusX), wireCross.getSubIconV(1.0f - trimPlusZ));
				tessellator.addVertexWithUV(xMin + trimMinusX, y + 0.015625F, zMin + trimMinusZ, wireCross.getSubIconU(trimMinusX), wireCross.getSubIconV(trimMinusZ));
				tessellator.addVertexWithUV(xMax - trimPlusX, y + 0.015625F, zMin + trimMinusZ, wireCross.getSubIconU(1.0f - trimPlusX), wireCross.getSubIconV(trimMinusZ));
			} else {
				// No connections: the whole cross tile is drawn over the full block without
				// trimming.
				tessellator.addVertexWithUV(xMax, y + 0.015625F, zMax, wireCross.getIconUMax(), wireCross.getIconVMax());
				tessellator.addVertexWithUV(xMax, y + 0.015625F, zMin, wireCross.getIconUMax(), wireCross.getIconVMin());
				tessellator.addVertexWithUV(xMin, y + 0.015625F, zMin, wireCross.getIconUMin(), wireCross.getIconVMin());
				tessellator.addVertexWithUV(xMin, y + 0.015625F, zMax, wireCross.getIconUMin(), wireCross.getIconVMax());
				tessellator.addVertexWithUV(xMax, y + 0.015625F, zMax, wireCross.getIconUMax(), wireCross.getIconVMax());
				tessellator.addVertexWithUV(xMin, y + 0.015625F, zMax, wireCross.getIconUMin(), wireCross.getIconVMax());
				tessellator.addVertexWithUV(xMin, y + 0.015625F, zMin, wireCross.getIconUMin(), wireCross.getIconVMin());
				tessellator.addVertexWithUV(xMax, y + 0.015625F, zMin, wireCross.getIconUMax(), wireCross.getIconVMin());
			}
		} else if(straightAxis == 1) {
			// X-only run: u follows x and v follows z across the full block, the same mapping as
			// the untrimmed cross.
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMin, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMax, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMax, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMin, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
		} else {
			// Z-only run: each corner takes its u from z and its v from x, turning the straight
			// texture a quarter turn so its stripe runs along Z.
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + 0.015625F, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + 0.015625F, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
		}

		// Strip on the -Z side, set 1/64 in from the block's z face so it lies just off the
		// neighbouring cube's face rather than in the same plane; u runs from top (min) to bottom
		// (max) and v along x, so the stripe runs upward. Drawn twice with opposite winding like
		// the floor quads.
		if(powerUpMinusZ) {
			tessellator.addVertexWithUV(xMin, y + 1, z + textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMin, (float)(y + 0), z + textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMax, (float)(y + 0), z + textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y + 1, z + textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 1, z + textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + 1, z + textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMax, (float)(y + 0), z + textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, (float)(y + 0), z + textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
		}

		// The same strip mirrored onto the +Z side at z + 1 - 1/64.
		if(powerUpPlusZ) {
			tessellator.addVertexWithUV(xMax, y + 1, z + 1 - textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMax, (float)(y + 0), z + 1 - textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, (float)(y + 0), z + 1 - textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + 1, z + 1 - textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + 1, z + 1 - textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 1, z + 1 - textureOffset, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMin, (float)(y + 0), z + 1 - textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(xMax, (float)(y + 0), z + 1 - textureOffset, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
		}

		// The +X and -X strips lie in planes of constant x, with v running along z instead of x.
		if(powerUpPlusX) {
			tessellator.addVertexWithUV(x + 1 - textureOffset, y + 1, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(x + 1 - textureOffset, (float)(y + 0), zMin, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(x + 1 - textureOffset, (float)(y + 0), zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - textureOffset, y + 1, zMax, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - textureOffset, y + 1, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(x + 1 - textureOffset, y + 1, zMax, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - textureOffset, (float)(y + 0), zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - textureOffset, (float)(y + 0), zMin, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
		}

		if(powerUpMinusX) {
			tessellator.addVertexWithUV(x + textureOffset, y + 1, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(x + textureOffset, y + 1, zMax, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(x + textureOffset, (float)(y + 0), zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(x + textureOffset, (float)(y + 0), zMin, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(x + textureOffset, y + 1, zMin, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(x + textureOffset, (float)(y + 0), zMin, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMax());
			tessellator.addVertexWithUV(x + textureOffset, (float)(y + 0), zMax, this.wireStraight.getIconUMax(), this.wireStraight.getIconVMin());
			tessellator.addVertexWithUV(x + textureOffset, y + 1, zMax, this.wireStraight.getIconUMin(), this.wireStraight.getIconVMin());
		}

		// Always reports that something was drawn.
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		// Not drawn as a 3D item model.
		return false;
	}
}
