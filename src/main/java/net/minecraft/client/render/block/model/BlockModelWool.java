package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Wool.
 */
public class BlockModelWool<T extends Block> extends BlockModelStandard<T> {
	public BlockModelWool(Block block) {
		super(block);
	}
}
