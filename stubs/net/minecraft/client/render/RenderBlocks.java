// Stand-in for the game's RenderBlocks: the world and flags block models draw with.
package net.minecraft.client.render;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.WorldSource;

public class RenderBlocks {
    public WorldSource blockAccess;
    public IconCoordinate overrideBlockTexture;
    public int renderBitMask;
    public boolean useInventoryTint = true;

    public RenderBlocks() {
    }

    public RenderBlocks(WorldSource blockAccess) {
        this.blockAccess = blockAccess;
    }

    public float getBlockBrightness(WorldSource world, int x, int y, int z) {
        return world == null ? 1.0F : world.getLightBrightness(x, y, z);
    }

    public void renderBlockAsItem(Tessellator tessellator, BlockModel<?> model, Block block, float brightness) {
        BlockModel.setRenderBlocks(this);
        model.renderBlockOnInventory(tessellator, 0, brightness);
    }
}
