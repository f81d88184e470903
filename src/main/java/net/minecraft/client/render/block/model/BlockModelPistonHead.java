package net.minecraft.client.render.block.model;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.piston.BlockPistonHead;

/**
 * A piston head. renderPistonHeadNoCulling draws it with every face, for the moving piston.
 */
public class BlockModelPistonHead<T extends Block> extends BlockModelStandard<T> {
	public BlockModelPistonHead(Block block) {
		super(block);
	}

	/**
	 * shortArm is passed while the head is less than half out; the box drawn is the one the
	 * head's state sets either way.
	 */
	public void renderPistonHeadNoCulling(Tessellator tessellator, BlockPistonHead head, int x, int y, int z, boolean shortArm) {
		head.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
		renderAllSides = true;
		renderStandardBlock(tessellator, head, x, y, z);
		renderAllSides = false;
	}
}
