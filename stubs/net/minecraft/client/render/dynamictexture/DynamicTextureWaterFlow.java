/* Stand-in for the game's WaterFlow animation: a plain, still icon (minecraft:block/water_flowing). */
package net.minecraft.client.render.dynamictexture;

public class DynamicTextureWaterFlow extends DynamicTexture {
    public DynamicTextureWaterFlow() {
        super("minecraft:block/water_flowing");
    }
}
