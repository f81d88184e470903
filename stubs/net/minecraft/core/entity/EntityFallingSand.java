// Stand-in for the host game's falling block.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class EntityFallingSand extends Entity {
	public EntityFallingSand(World world) {
		super(world);
	}
}
