// Stand-in for the game's MobSpawner tile entity kind.
package net.minecraft.core.block.entity;

public class TileEntityMobSpawner extends TileEntity {
}
