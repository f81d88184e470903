/* Stand-in for the game's portal animation: a plain, still icon. */
package net.minecraft.client.render.dynamictexture;

public class DynamicTexturePortal extends DynamicTexture {
    public DynamicTexturePortal(boolean paradise) {
        super("minecraft:block/portal_nether");
    }
}
