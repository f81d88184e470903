package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Leaves registered without a texture name.
 */
public class BlockModelCacaoLeaves<T extends Block> extends BlockModelLeaves<T> {
	public BlockModelCacaoLeaves(Block block) {
		super(block, null);
	}
}
