/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Pumpkin crops.
 */
public class BlockModelCropsPumpkin<T extends Block> extends BlockModelStandard<T> {
	public BlockModelCropsPumpkin(Block block) {
		super(block);
	}
}
