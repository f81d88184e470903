package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A layer, drawn at the height its state sets.
 */
public class BlockModelLayer<T extends Block> extends BlockModelStandard<T> {
	public BlockModelLayer(Block block) {
		super(block);
	}
}
