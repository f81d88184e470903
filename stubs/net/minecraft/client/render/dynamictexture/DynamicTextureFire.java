/* Stand-in for the game's Fire animation: a plain, still icon (minecraft:block/fire). */
package net.minecraft.client.render.dynamictexture;

public class DynamicTextureFire extends DynamicTexture {
    public DynamicTextureFire() {
        super("minecraft:block/fire");
    }
}
