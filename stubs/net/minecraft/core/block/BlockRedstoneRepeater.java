// Stand-in for the game's BlockRedstoneRepeater: a repeater, on or off.
package net.minecraft.core.block;

public class BlockRedstoneRepeater extends Block {
    /** Offset of the moving torch for each delay setting (metadata bits 2-3). */
    public static final double[] field_22024_a = {-0.0625, 0.0625, 0.1875, 0.3125};
    public final boolean isRepeaterPowered;

    public BlockRedstoneRepeater(String key, int id, boolean isRepeaterPowered) {
        super(key, id);
        this.isRepeaterPowered = isRepeaterPowered;
        setBlockBounds(0.0, 0.0, 0.0, 1.0, 0.125, 1.0);
    }
}
