package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A block with a front, textured top, bottom, north, east, south, west.
 */
public class BlockModelHorizontalRotation<T extends Block> extends BlockModelStandard<T> {
	public BlockModelHorizontalRotation(Block block) {
		super(block);
	}
}
