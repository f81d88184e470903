package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A pillar or log, textured top-then-side.
 */
public class BlockModelAxisAligned<T extends Block> extends BlockModelStandard<T> {
	public BlockModelAxisAligned(Block block) {
		super(block);
	}
}
