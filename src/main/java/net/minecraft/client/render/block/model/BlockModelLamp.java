/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A lamp.
 */
public class BlockModelLamp<T extends Block> extends BlockModelStandard<T> {
	public BlockModelLamp(Block block) {
		super(block);
	}
}
