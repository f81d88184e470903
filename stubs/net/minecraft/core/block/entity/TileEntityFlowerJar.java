// Stand-in for the game's flower jar tile entity: the block id of the flower it holds (0 for none).
package net.minecraft.core.block.entity;

public class TileEntityFlowerJar extends TileEntity {
    public int flowerInPot;
}
