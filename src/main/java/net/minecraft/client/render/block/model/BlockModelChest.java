package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A chest; textureBase names the chest's own textures beside the top one given by withTextures.
 */
public class BlockModelChest<T extends Block> extends BlockModelStandard<T> {
	protected final String textureBase;

	public BlockModelChest(Block block, String textureBase) {
		super(block);
		this.textureBase = textureBase;
	}
}
