/* Stand-in for the game's running trommel animation: a plain, still icon. */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.IconCoordinate;

public class DynamicTextureTrommel extends DynamicTexture {
    public DynamicTextureTrommel(Minecraft mc, IconCoordinate icon, boolean front) {
        super(icon);
    }
}
