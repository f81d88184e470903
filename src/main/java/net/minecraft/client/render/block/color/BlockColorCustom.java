/*
 * Tints a block by delegating to a Colorizer. The colour at a world position comes from the
 * colorizer's position lookup, while the fallback ignores the metadata and asks for the
 * colorizer's default colour with the fixed arguments 1.0 and 0.7.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.Colorizer;
import net.minecraft.core.world.WorldSource;

public class BlockColorCustom extends BlockColor {

    /** The instance of {@link Colorizer} used in this block colorizer. */
    public Colorizer colorizer;

    /**
     * A default constructor used for setting up a block colorizer to the provided {@link Colorizer instance}.
     * If the provided {@link Colorizer colorizer} is {@code null}, a {@link NullPointerException} will be thrown.
     *
     * @param colorizer The colorizer instance being associated with this block color.
     */
    public BlockColorCustom(Colorizer colorizer) {
        this.colorizer = colorizer;
        // The field is assigned before the check, but the exception still prevents a null
        // colorizer from ever being used.
        if (colorizer == null)
            throw new NullPointerException();
    }

    /** A handler for tinting blocks using {@link Colorizer colorizers}. */
    @Override
    public int getFallbackColor(int meta) {
        return colorizer.getDefaultColor(1.0D, 0.7D);
    }
    /** A handler for tinting blocks using {@link Colorizer colorizers}. */
    @Override
    public int getWorldColor(WorldSource world, int x, int y, int z) {
        return colorizer.getColor(world, x, y, z);
    }
}
