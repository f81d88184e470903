package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.WorldSource;

/**
 * A see-through cube. Without renderInnerFaces, a face against another block of the same kind is
 * left out, so joined glass shows no inner seams; with it (meshes, spawners) those faces are drawn.
 */
public class BlockModelTransparent<T extends Block> extends BlockModelStandard<T> {
	protected final boolean renderInnerFaces;

	public BlockModelTransparent(Block block, boolean renderInnerFaces) {
		super(block);
		this.renderInnerFaces = renderInnerFaces;
	}

	@Override
	public boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side) {
		if (!renderInnerFaces && !renderAllSides && blockAccess.getBlock(x, y, z) == block) return false;
		return super.shouldSideBeRendered(blockAccess, x, y, z, side);
	}
}
