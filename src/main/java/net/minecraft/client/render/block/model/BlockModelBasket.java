/*
 * Keeps all of BlockModelStandard's drawing; this subclass only gives baskets a type of their own.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A basket, textured bottom-then-side.
 */
public class BlockModelBasket<T extends Block> extends BlockModelStandard<T> {
	public BlockModelBasket(Block block) {
		super(block);
	}
}
