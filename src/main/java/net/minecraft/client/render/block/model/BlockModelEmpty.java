/*
 * render reports nothing drawn and the inventory override leaves the tessellator and GL state
 * untouched, so no tint, bounds or translation is applied for this block.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;

/**
 * Draws nothing, in the world or in the inventory.
 */
public class BlockModelEmpty<T extends Block> extends BlockModelStandard<T> {
	public BlockModelEmpty(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		return false;
	}

	@Override
	public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha) {
	}
}
