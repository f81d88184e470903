package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Leaves registered without a texture name.
 */
public class BlockModelCherryLeavesBloom<T extends Block> extends BlockModelLeaves<T> {
	public BlockModelCherryLeavesBloom(Block block) {
		super(block, null);
	}
}
