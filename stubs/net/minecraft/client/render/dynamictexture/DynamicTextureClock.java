/* Stand-in for the game's Clock item animation: a plain, still icon (minecraft:item/clock). */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;

public class DynamicTextureClock extends DynamicTexture {
    public DynamicTextureClock(Minecraft mc) {
        super("minecraft:item/clock");
    }
}
