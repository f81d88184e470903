/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A fence post.
 */
public class BlockModelFence<T extends Block> extends BlockModelStandard<T> {
	public BlockModelFence(Block block) {
		super(block);
	}
}
