// Stand-in for the game's MeshGold tile entity kind.
package net.minecraft.core.block.entity;

public class TileEntityMeshGold extends TileEntity {
}
