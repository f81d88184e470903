package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;

/**
 * A piston base; its face texture is lent to the head while the piston moves.
 */
public class BlockModelPiston<T extends Block> extends BlockModelStandard<T> {
	protected final IconCoordinate faceTexture;

	public BlockModelPiston(Block block, IconCoordinate faceTexture) {
		super(block);
		this.faceTexture = faceTexture;
	}

	public IconCoordinate getFaceTexture() {
		return faceTexture;
	}
}
