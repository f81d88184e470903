package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;

/**
 * A thin fence panel, given its centre, second, top and column textures (either middle one may
 * be null).
 */
public class BlockModelFenceThin<T extends Block> extends BlockModelStandard<T> {
	protected final IconCoordinate centerTexture, secondTexture, topTexture, columnTexture;

	public BlockModelFenceThin(Block block, IconCoordinate centerTexture, IconCoordinate secondTexture, IconCoordinate topTexture, IconCoordinate columnTexture) {
		super(block);
		this.centerTexture = centerTexture;
		this.secondTexture = secondTexture;
		this.topTexture = topTexture;
		this.columnTexture = columnTexture;
	}
}
