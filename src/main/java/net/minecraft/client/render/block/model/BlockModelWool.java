package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

/**
 * Wool: registered with no texture names, it takes one texture a colour, chosen by the metadata.
 */
public class BlockModelWool<T extends Block> extends BlockModelStandard<T> {
	public BlockModelWool(Block block) {
		super(block);
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		return TextureRegistry.getTexture("minecraft:block/wool_" + (data & 15));
	}
}
