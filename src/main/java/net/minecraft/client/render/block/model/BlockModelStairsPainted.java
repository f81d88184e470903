/*
 * Narrows the block type to BlockStairs and otherwise inherits BlockModelStairs unchanged.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockStairs;

public class BlockModelStairsPainted<T extends BlockStairs> extends BlockModelStairs<T> {
	public BlockModelStairsPainted(Block block) {
		super(block);
	}
}
