package net.minecraft.client.render.block.model;

import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

/**
 * Draws one block kind. All models share one RenderBlocks, set through setRenderBlocks, which
 * supplies the world being drawn and the render flags.
 */
public abstract class BlockModel<T extends Block> {
	protected static RenderBlocks renderBlocks;

	public final T block;

	/**
	 * While true, faces are drawn whatever their neighbours.
	 */
	protected boolean renderAllSides = false;

	@SuppressWarnings("unchecked")
	public BlockModel(Block block) {
		this.block = (T) block;
	}

	public static void setRenderBlocks(RenderBlocks renderBlocks) {
		BlockModel.renderBlocks = renderBlocks;
	}

	/**
	 * Emits the block at x, y, z in the world of renderBlocks; returns whether anything was drawn.
	 */
	public abstract boolean render(Tessellator tessellator, int x, int y, int z);

	public boolean renderNoCulling(Tessellator tessellator, int x, int y, int z) {
		renderAllSides = true;
		try {
			return render(tessellator, x, y, z);
		} finally {
			renderAllSides = false;
		}
	}

	public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness) {
		renderBlockOnInventory(tessellator, metadata, brightness, 1.0F);
	}

	public abstract void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha);

	public abstract IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data);

	public IconCoordinate getBlockTexture(WorldSource blockAccess, int x, int y, int z, Side side) {
		return getBlockTextureFromSideAndMetadata(side, blockAccess.getBlockMetadata(x, y, z));
	}

	public boolean shouldItemRender3d() {
		return true;
	}

	public float getItemRenderScale() {
		return 1.0F;
	}
}
