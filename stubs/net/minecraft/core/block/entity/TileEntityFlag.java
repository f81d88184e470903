// Stand-in for the game's Flag tile entity kind.
package net.minecraft.core.block.entity;

public class TileEntityFlag extends TileEntity {
}
