package net.minecraft.client.render.block.color;

import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.util.helper.Color;
import net.minecraft.core.world.WorldSource;

/**
 * Wire takes the redstone colour of its power level, the low four bits of its metadata.
 */
public class BlockColorRedstoneWire extends BlockColor {
	@Override
	public int getFallbackColor(int meta) {
		Color color = Colors.allRedstoneColors[meta & 15];
		return color.getRed() << 16 | color.getGreen() << 8 | color.getBlue();
	}

	@Override
	public int getWorldColor(WorldSource world, int x, int y, int z) {
		return getFallbackColor(world.getBlockMetadata(x, y, z));
	}
}
