/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A painted chest.
 */
public class BlockModelChestPainted<T extends Block> extends BlockModelStandard<T> {
	public BlockModelChestPainted(Block block) {
		super(block);
	}
}
