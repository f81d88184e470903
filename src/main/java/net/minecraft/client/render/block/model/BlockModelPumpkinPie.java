package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A pumpkin pie, textured top, bottom, side.
 */
public class BlockModelPumpkinPie<T extends Block> extends BlockModelStandard<T> {
	public BlockModelPumpkinPie(Block block) {
		super(block);
	}
}
