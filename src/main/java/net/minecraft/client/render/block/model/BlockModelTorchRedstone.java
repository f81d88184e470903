package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A redstone torch, drawn as a torch.
 */
public class BlockModelTorchRedstone<T extends Block> extends BlockModelTorch<T> {
	public BlockModelTorchRedstone(Block block) {
		super(block);
	}
}
