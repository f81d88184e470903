package net.minecraft.client.option.enums;

/**
 * legacyValue is the old 0 (far) to 3 (tiny) scale that the fog code still reads.
 */
public enum RenderDistance {
    TINY(2, 3, false),
    SHORT(4, 2, false),
    NORMAL(8, 1, true),
    FAR(16, 0, true),
    EXTREME(32, 0, true);

    public final int chunks;
    public final int legacyValue;
    public final boolean renderSky;

    RenderDistance(int chunks, int legacyValue, boolean renderSky) {
        this.chunks = chunks;
        this.legacyValue = legacyValue;
        this.renderSky = renderSky;
    }
}
