package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * One half of a door, textured top-then-side.
 */
public class BlockModelDoor<T extends Block> extends BlockModelStandard<T> {
	public BlockModelDoor(Block block) {
		super(block);
	}
}
