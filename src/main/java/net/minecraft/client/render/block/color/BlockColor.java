package net.minecraft.client.render.block.color;

import net.minecraft.core.world.WorldSource;

/**
 * A block's tint as 0xRRGGBB: one for the inventory, chosen by metadata, and one for a position
 * in the world.
 */
public abstract class BlockColor {
	public abstract int getFallbackColor(int meta);

	public abstract int getWorldColor(WorldSource world, int x, int y, int z);
}
