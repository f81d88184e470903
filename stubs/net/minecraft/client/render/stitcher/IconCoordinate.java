// Stand-in for the game's IconCoordinate: one icon's rectangle inside its atlas.
package net.minecraft.client.render.stitcher;

public class IconCoordinate {
    public final AtlasStitcher parentAtlas;
    public final int iconX, iconY, width, height;

    public IconCoordinate(AtlasStitcher parentAtlas, int iconX, int iconY, int width, int height) {
        this.parentAtlas = parentAtlas;
        this.iconX = iconX;
        this.iconY = iconY;
        this.width = width;
        this.height = height;
    }

    /** U in the atlas of the fraction f (0..1) across the icon. */
    public double getSubIconU(double f) {
        return (iconX + f * width) / parentAtlas.getWidth();
    }

    public double getSubIconV(double f) {
        return (iconY + f * height) / parentAtlas.getHeight();
    }
    public double getIconUMin() { return getSubIconU(0); }
    public double getIconUMax() { return getSubIconU(1); }
    public double getIconVMin() { return getSubIconV(0); }
    public double getIconVMax() { return getSubIconV(1); }
}
