/* Stand-in for the game's colour tables: the redstone wire colour for each power level, a ramp from dark to bright red. */
package net.minecraft.client.util.helper;

import net.minecraft.core.util.helper.Color;

public class Colors {
    public static final Color[] allRedstoneColors = new Color[16];

    static {
        loadColors();
    }

    public static void loadColors() {
        for (int power = 0; power < 16; ++power) {
            int red = 77 + power * 178 / 15;
            allRedstoneColors[power] = new Color().setARGB(0xFF000000 | red << 16);
        }
    }
}
