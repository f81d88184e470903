/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A rail.
 */
public class BlockModelRail<T extends Block> extends BlockModelStandard<T> {
	public BlockModelRail(Block block) {
		super(block);
	}
}
