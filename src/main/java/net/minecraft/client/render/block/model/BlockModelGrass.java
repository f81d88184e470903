package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Grass, textured top, bottom, side and coloured by its colour map.
 */
public class BlockModelGrass<T extends Block> extends BlockModelStandard<T> {
	public BlockModelGrass(Block block) {
		super(block);
	}
}
