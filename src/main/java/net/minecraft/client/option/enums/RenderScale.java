package net.minecraft.client.option.enums;

/**
 * Scale of the world framebuffer against the window. Scaling down is filtered linearly.
 */
public enum RenderScale {
    SCALE_25(0.25, true),
    SCALE_50(0.5, true),
    SCALE_75(0.75, true),
    SCALE_100(1.0, false),
    SCALE_200(2.0, false);

    public final double scale;
    public final boolean useLinearFiltering;

    RenderScale(double scale, boolean useLinearFiltering) {
        this.scale = scale;
        this.useLinearFiltering = useLinearFiltering;
    }
}
