/* Stand-in for the game's firefly jar animation: a plain, still icon. */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.IconCoordinate;

public class DynamicTextureFireflyJar extends DynamicTexture {
    public DynamicTextureFireflyJar(Minecraft mc, IconCoordinate icon) {
        super(icon);
    }
}
