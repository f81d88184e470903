// Stand-in for the game's mob spawner renderer: draws the block as one upright quad.
package net.minecraft.client.render.tileentity;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.entity.TileEntityMobSpawner;

/**
 * Draws no mob inside, unlike the game's, which spins one there.
 */
public class TileEntityRendererMobSpawner extends TileEntityRenderer<TileEntityMobSpawner> {
    @Override
    public void doRender(Tessellator tessellator, TileEntityMobSpawner tileEntity, double x, double y, double z, float partialTick) {
        tessellator.startDrawingQuads();
        tessellator.addVertex(x, y, z + 0.5);
        tessellator.addVertex(x + 1.0, y, z + 0.5);
        tessellator.addVertex(x + 1.0, y + 1.0, z + 0.5);
        tessellator.addVertex(x, y + 1.0, z + 0.5);
        tessellator.draw();
    }
}
