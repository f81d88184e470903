package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A fluid, textured still, flowing.
 */
public class BlockModelFluid<T extends Block> extends BlockModelStandard<T> {
	public BlockModelFluid(Block block) {
		super(block);
	}
}
