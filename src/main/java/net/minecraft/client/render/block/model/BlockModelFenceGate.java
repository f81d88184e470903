/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A fence gate.
 */
public class BlockModelFenceGate<T extends Block> extends BlockModelStandard<T> {
	public BlockModelFenceGate(Block block) {
		super(block);
	}
}
