/* Stand-in for the game's Color helper: one ARGB colour. */
package net.minecraft.core.util.helper;

public class Color {
    private int argb;

    public Color setARGB(int argb) {
        this.argb = argb;
        return this;
    }

    public int getARGB() {
        return argb;
    }

    public int getRed() {
        return argb >> 16 & 255;
    }

    public int getGreen() {
        return argb >> 8 & 255;
    }

    public int getBlue() {
        return argb & 255;
    }
}
