/*
 * Inherits BlockModelStandard unchanged; the constructor only passes the block up.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A glass jar.
 */
public class BlockModelJar<T extends Block> extends BlockModelStandard<T> {
	public BlockModelJar(Block block) {
		super(block);
	}
}
