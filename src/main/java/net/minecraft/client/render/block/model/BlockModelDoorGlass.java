package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * One half of a glass door.
 */
public class BlockModelDoorGlass<T extends Block> extends BlockModelDoor<T> {
	public BlockModelDoorGlass(Block block) {
		super(block);
	}
}
