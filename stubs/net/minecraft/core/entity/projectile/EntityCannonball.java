// Stand-in for the host game's cannonball projectile.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EntityCannonball extends Entity {
	public EntityCannonball(World world) {
		super(world);
	}
}
