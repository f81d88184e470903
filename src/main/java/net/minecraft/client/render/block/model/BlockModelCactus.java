package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A cactus, textured top, bottom, side.
 */
public class BlockModelCactus<T extends Block> extends BlockModelStandard<T> {
	public BlockModelCactus(Block block) {
		super(block);
	}
}
