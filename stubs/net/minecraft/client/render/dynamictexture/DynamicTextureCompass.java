/* Stand-in for the game's Compass item animation: a plain, still icon (minecraft:item/compass). */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;

public class DynamicTextureCompass extends DynamicTexture {
    public DynamicTextureCompass(Minecraft mc) {
        super("minecraft:item/compass");
    }
}
