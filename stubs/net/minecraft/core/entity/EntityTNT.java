// Stand-in for the host game's primed TNT.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class EntityTNT extends Entity {
	public EntityTNT(World world) {
		super(world);
	}
}
