// Stand-in for the game's tile entity data packet: the tile entity's position and its saved NBT.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.block.entity.TileEntity;

public class Packet140TileEntityData extends Packet {
    public final int x, y, z;
    public final CompoundTag tag = new CompoundTag();

    public Packet140TileEntityData(TileEntity tileEntity) {
        x = tileEntity.x;
        y = tileEntity.y;
        z = tileEntity.z;
        tileEntity.writeToNBT(tag);
    }
}
