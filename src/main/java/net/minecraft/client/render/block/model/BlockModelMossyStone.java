package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * Mossy stone, textured with its base stone and coloured by the grass map.
 */
public class BlockModelMossyStone<T extends Block> extends BlockModelStandard<T> {
	public BlockModelMossyStone(Block block) {
		super(block);
	}
}
