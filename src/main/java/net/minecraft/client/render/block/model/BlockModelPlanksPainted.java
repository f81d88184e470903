/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Painted planks.
 */
public class BlockModelPlanksPainted<T extends Block> extends BlockModelStandard<T> {
	public BlockModelPlanksPainted(Block block) {
		super(block);
	}
}
