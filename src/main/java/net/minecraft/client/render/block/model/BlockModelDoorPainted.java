package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * One half of a painted door; isTop tells the upper half from the lower.
 */
public class BlockModelDoorPainted<T extends Block> extends BlockModelDoor<T> {
	protected final boolean isTop;

	public BlockModelDoorPainted(Block block, boolean isTop) {
		super(block);
		this.isTop = isTop;
	}
}
