/*
 * Inherits BlockModelFence unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A painted fence post.
 */
public class BlockModelFencePainted<T extends Block> extends BlockModelFence<T> {
	public BlockModelFencePainted(Block block) {
		super(block);
	}
}
