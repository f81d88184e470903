/*
 * Adds nothing to BlockModelTrapDoor, so a painted trapdoor is drawn exactly as a plain one.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A painted trapdoor.
 */
public class BlockModelTrapDoorPainted<T extends Block> extends BlockModelTrapDoor<T> {
	public BlockModelTrapDoorPainted(Block block) {
		super(block);
	}
}
