/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Ice.
 */
public class BlockModelIce<T extends Block> extends BlockModelStandard<T> {
	public BlockModelIce(Block block) {
		super(block);
	}
}
