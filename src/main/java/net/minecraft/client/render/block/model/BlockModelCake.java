package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A cake, textured top, bottom, side.
 */
public class BlockModelCake<T extends Block> extends BlockModelStandard<T> {
	public BlockModelCake(Block block) {
		super(block);
	}
}
