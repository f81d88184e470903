/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Farmland.
 */
public class BlockModelFarmland<T extends Block> extends BlockModelStandard<T> {
	public BlockModelFarmland(Block block) {
		super(block);
	}
}
