/*
 * Renders a repeater as its standard block shape plus two upright torches and a flat top texture
 * turned to the repeater's facing. Metadata holds the facing in its low two bits and a delay in
 * the next two; render uses the facing to place the torches and rotate the top quad, and the delay
 * to pick one torch's offset from BlockRedstoneRepeater's table. The torch model is chosen by
 * whether the block is powered.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockRedstoneRepeater;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public class BlockModelRepeater extends BlockModelStandard<BlockRedstoneRepeater> {
	/**
	 * Looked up once when this class initializes, so the dispatcher's entries for both torch
	 * blocks must already be in place by then.
	 */
	private static final BlockModelTorch<Block> modelTorchActive = (BlockModelTorch)BlockModelDispatcher.getInstance().getDispatch(Block.torchRedstoneActive);
	private static final BlockModelTorch<Block> modelTorchIdle = (BlockModelTorch)BlockModelDispatcher.getInstance().getDispatch(Block.torchRedstoneIdle);

	public BlockModelRepeater(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		this.block.setBlockBoundsBasedOnState(this.renderBlocks.blockAccess, x, y, z);
		int meta = this.renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		int facing = meta & 3;
		// Example: meta 13 (binary 1101) gives facing 1 and delay 3.
		int delay = (meta & 12) >> 2;
		this.renderStandardBlock(tessellator, this.block, x, y, z);
		float brightness = this.getBlockBrightness(this.renderBlocks.blockAccess, x, y, z);
		// A light-emitting block is lifted halfway toward full brightness: 0.4 becomes 0.7.
		if(Block.lightEmission[this.block.id] > 0) {
			brightness = (brightness + 1.0f) * 0.5f;
		}

		tessellator.setColorOpaque_F(brightness, brightness, brightness);
		double torchYOffset = -0.1875;
		double torchOffsetX1 = 0.0;
		double torchOffsetZ1 = 0.0;
		double torchOffsetX2 = 0.0;
		double torchOffsetZ2 = 0.0;
		// One torch sits a fixed 0.3125 from the centre along the facing axis; the other's offset
		// comes from the delay table, with signs mirrored per facing. Both are drawn 0.1875 below
		// y with no tilt.
		switch(facing) {
			case 0:
				torchOffsetZ2 = -0.3125;
				torchOffsetZ1 = BlockRedstoneRepeater.field_22024_a[delay];
				break;
			case 1:
				torchOffsetX2 = 0.3125;
				torchOffsetX1 = -BlockRedstoneRepeater.field_22024_a[delay];
				break;
			case 2:
				torchOffsetZ2 = 0.3125;
				torchOffsetZ1 = -BlockRedstoneRepeater.field_22024_a[delay];
				break;
			case 3:
				torchOffsetX2 = -0.3125;
				torchOffsetX1 = BlockRedstoneRepeater.field_22024_a[delay];
		}

		BlockModelTorch<Block> modelTorch = this.block.isRepeaterPowered ? modelTorchActive : modelTorchIdle;
		modelTorch.renderTorchAtAngle(tessellator, x + torchOffsetX1, y + torchYOffset, z + torchOffsetZ1, 0.0, 0.0);
		modelTorch.renderTorchAtAngle(tessellator, x + torchOffsetX2, y + torchYOffset, z + torchOffsetZ2, 0.0, 0.0);
		IconCoordinate texture = this.getBlockTextureFromSideAndMetadata(Side.TOP, meta);
		double uMin = texture.getIconUMin();
		double uMax = texture.getIconUMax();
		double vMin = texture.getIconVMin();
		double vMax = texture.getIconVMax();
		float topHeight = 0.125f;
		float vertexX4 = x + 1;
		float vertexX3 = x + 1;
		float vertexX2 = x;
		float vertexX1 = x;
		float vertexZ4 = z;
		float vertexZ3 = z + 1;
		float vertexZ2 = z + 1;
		float vertexZ1 = z;
		float yTop = y + topHeight;
		// Facing 0 keeps the default corner order; 2 turns the corners half a turn, and 1 and 3 a
		// quarter turn in opposite directions, so the fixed UV order below rotates the top
		// texture. The quad is single-sided at y + 0.125.
		if(facing == 2) {
			vertexX4 = vertexX3 = x;
			vertexX2 = vertexX1 = x + 1;
			vertexZ4 = vertexZ1 = z + 1;
			vertexZ3 = vertexZ2 = z;
		} else if(facing == 3) {
			vertexX4 = vertexX1 = x;
			vertexX3 = vertexX2 = x + 1;
			vertexZ4 = vertexZ3 = z;
			vertexZ2 = vertexZ1 = z + 1;
		} else if(facing == 1) {
			vertexX4 = vertexX1 = x + 1;
			vertexX3 = vertexX2 = x;
			vertexZ4 = vertexZ3 = z + 1;
			vertexZ2 = vertexZ1 = z;
		}

		tessellator.addVertexWithUV(vertexX1, yTop, vertexZ1, uMin, vMin);
		tessellator.addVertexWithUV(vertexX2, yTop, vertexZ2, uMin, vMax);
		tessellator.addVertexWithUV(vertexX3, yTop, vertexZ3, uMax, vMax);
		tessellator.addVertexWithUV(vertexX4, yTop, vertexZ4, uMax, vMin);
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}

	@Override
	public boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side) {
		// False for sides 0 and 1, true for any other, without looking at the world or
		// coordinates.
		return side == 0 ? false : side != 1;
	}
}
