package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Algae: a thin sheet on the water.
 */
public class BlockModelAlgae<T extends Block> extends BlockModelStandard<T> {
	public BlockModelAlgae(Block block) {
		super(block);
	}
}
