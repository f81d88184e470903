/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A pebble overlay.
 */
public class BlockModelPebbles<T extends Block> extends BlockModelStandard<T> {
	public BlockModelPebbles(Block block) {
		super(block);
	}
}
