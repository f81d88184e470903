/* Stand-in for the game's WaterStill animation: a plain, still icon (minecraft:block/water_still). */
package net.minecraft.client.render.dynamictexture;

public class DynamicTextureWaterStill extends DynamicTexture {
    public DynamicTextureWaterStill() {
        super("minecraft:block/water_still");
    }
}
