/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A bed.
 */
public class BlockModelBed<T extends Block> extends BlockModelStandard<T> {
	public BlockModelBed(Block block) {
		super(block);
	}
}
