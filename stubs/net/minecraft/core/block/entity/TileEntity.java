// Stand-in for the game's tile entity base: its block position, saved to and read from NBT.
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.net.packet.Packet;

public class TileEntity {
    public int x, y, z;

    public void writeToNBT(CompoundTag tag) {
        tag.putInt("x", x);
        tag.putInt("y", y);
        tag.putInt("z", z);
    }

    public void readFromNBT(CompoundTag tag) {
        x = tag.getIntegerOrDefault("x", 0);
        y = tag.getIntegerOrDefault("y", 0);
        z = tag.getIntegerOrDefault("z", 0);
    }

    /** Squared distance from the block's centre to the given point. */
    public double getDistanceFrom(double px, double py, double pz) {
        double dx = x + 0.5 - px, dy = y + 0.5 - py, dz = z + 0.5 - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public Packet getDescriptionPacket() {
        return null;
    }
}
