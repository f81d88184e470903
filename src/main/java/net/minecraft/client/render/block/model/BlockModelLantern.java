/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A firefly lantern.
 */
public class BlockModelLantern<T extends Block> extends BlockModelStandard<T> {
	public BlockModelLantern(Block block) {
		super(block);
	}
}
