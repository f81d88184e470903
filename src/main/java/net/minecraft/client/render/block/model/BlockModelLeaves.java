package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Leaves, given their texture name here; they take their colour from their colorizer.
 */
public class BlockModelLeaves<T extends Block> extends BlockModelStandard<T> {
	public BlockModelLeaves(Block block, String texture) {
		super(block);
		if (texture != null) {
			withTextures(texture);
		}
	}
}
