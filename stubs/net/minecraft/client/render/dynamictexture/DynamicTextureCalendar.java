/* Stand-in for the game's Calendar item animation: a plain, still icon (minecraft:item/calendar). */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;

public class DynamicTextureCalendar extends DynamicTexture {
    public DynamicTextureCalendar(Minecraft mc) {
        super("minecraft:item/calendar");
    }
}
