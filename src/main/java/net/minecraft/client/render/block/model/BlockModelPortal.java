/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A portal.
 */
public class BlockModelPortal<T extends Block> extends BlockModelStandard<T> {
	public BlockModelPortal(Block block) {
		super(block);
	}
}
