/* Stand-in for the game's LavaStill animation: a plain, still icon (minecraft:block/lava_still). */
package net.minecraft.client.render.dynamictexture;

public class DynamicTextureLavaStill extends DynamicTexture {
    public DynamicTextureLavaStill() {
        super("minecraft:block/lava_still");
    }
}
