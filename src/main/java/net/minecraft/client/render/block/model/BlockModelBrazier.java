/*
 * Inherits BlockModelStandard unchanged; this subclass only gives braziers a type of their own.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A brazier, textured base-then-side.
 */
public class BlockModelBrazier<T extends Block> extends BlockModelStandard<T> {
	public BlockModelBrazier(Block block) {
		super(block);
	}
}
