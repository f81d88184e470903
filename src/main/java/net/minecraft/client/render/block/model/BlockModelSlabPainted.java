/*
 * Inherits BlockModelSlab unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelSlabPainted<T extends Block> extends BlockModelSlab<T> {
	public BlockModelSlabPainted(Block block) {
		super(block);
	}
}
