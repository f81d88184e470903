// Stand-in for the host game's fishing bobber.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class EntityBobber extends Entity {
	public EntityBobber(World world) {
		super(world);
	}
}
