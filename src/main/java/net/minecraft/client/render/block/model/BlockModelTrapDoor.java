/*
 * Draws a trapdoor with the standard cube model; the constructor only passes the block on.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A trapdoor, textured top-then-side.
 */
public class BlockModelTrapDoor<T extends Block> extends BlockModelStandard<T> {
	public BlockModelTrapDoor(Block block) {
		super(block);
	}
}
