/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Wheat crops.
 */
public class BlockModelCropsWheat<T extends Block> extends BlockModelStandard<T> {
	public BlockModelCropsWheat(Block block) {
		super(block);
	}
}
