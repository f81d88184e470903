// Stand-in for the game's moving piston block: the moved block id, its direction and move progress.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.entity.TileEntity;

public class TileEntityPistonMoving extends TileEntity {
    private static final int[][] OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
    private final int movedId, direction;
    private final boolean extending, source;
    public float progress, lastProgress;

    public TileEntityPistonMoving(int movedId, int direction, boolean extending, boolean source) {
        this.movedId = movedId;
        this.direction = direction;
        this.extending = extending;
        this.source = source;
    }

    public int getMovedId() {
        return movedId;
    }

    public float getProgress(float partialTick) {
        return Math.min(1.0F, lastProgress + (progress - lastProgress) * partialTick);
    }

    /** Offset from the target block along the move direction: -1 at the start, 0 when done. */
    private float offset(int axis, float partialTick) {
        float p = getProgress(partialTick);
        return (extending ? p - 1.0F : 1.0F - p) * OFFSETS[direction][axis];
    }

    public float getXOff(float partialTick) {
        return offset(0, partialTick);
    }

    public float getYOff(float partialTick) {
        return offset(1, partialTick);
    }

    public float getZOff(float partialTick) {
        return offset(2, partialTick);
    }

    public boolean isSourcePiston() {
        return source;
    }

    public boolean isExtending() {
        return extending;
    }
}
