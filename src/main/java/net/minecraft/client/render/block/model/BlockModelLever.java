/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A lever.
 */
public class BlockModelLever<T extends Block> extends BlockModelStandard<T> {
	public BlockModelLever(Block block) {
		super(block);
	}
}
