/* Stand-in for the game's LavaFlowing animation: a plain, still icon (minecraft:block/lava_flowing). */
package net.minecraft.client.render.dynamictexture;

public class DynamicTextureLavaFlowing extends DynamicTexture {
    public DynamicTextureLavaFlowing() {
        super("minecraft:block/lava_flowing");
    }
}
