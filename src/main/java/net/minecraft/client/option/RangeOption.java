/*
 * Integer setting that also carries range, its count of allowed values, for callers to read.
 */
package net.minecraft.client.option;

/**
 * An integer from 0 to range - 1.
 */
public class RangeOption extends IntegerOption {
    public final int range;

    public RangeOption(GameSettings gameSettings, String name, int value, int range) {
        super(gameSettings, name, value);
        this.range = range;
    }
}
