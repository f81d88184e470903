/*
 * Colour setting held as a Color and written to options as hexadecimal ARGB.
 */
package net.minecraft.client.option;

import net.minecraft.core.util.helper.Color;

/**
 * Stored as ARGB hex, e.g. c0101010.
 */
public class ColorOption extends Option<Color> {
    public ColorOption(GameSettings gameSettings, String name, Color value) {
        super(gameSettings, name, value);
    }

    @Override
    public void parse(String string) {
        // Parsing as a long and then casting lets eight-digit values above 7fffffff wrap into a
        // negative int instead of overflowing the parse.
        value = new Color().setARGB((int) Long.parseLong(string, 16));
    }

    @Override
    public String getValueString() {
        // Writes unsigned hex without leading zeros, e.g. 0x0000ff00 becomes ff00, which parse
        // reads back to the same value.
        return Integer.toHexString(value.getARGB());
    }
}
