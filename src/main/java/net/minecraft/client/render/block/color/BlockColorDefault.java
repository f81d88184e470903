/*
 * Both methods ignore their arguments and return 0xFFFFFF, so every channel unpacks to 1.0 and
 * leaves shading unchanged.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.core.world.WorldSource;

/**
 * No tint: white everywhere.
 */
public class BlockColorDefault extends BlockColor {
	@Override
	public int getFallbackColor(int meta) {
		return 0xFFFFFF;
	}

	@Override
	public int getWorldColor(WorldSource world, int x, int y, int z) {
		return 0xFFFFFF;
	}
}
