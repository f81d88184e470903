package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A slab, drawn as the box its state sets.
 */
public class BlockModelSlab<T extends Block> extends BlockModelStandard<T> {
	public BlockModelSlab(Block block) {
		super(block);
	}
}
