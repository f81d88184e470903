// Stand-in for the host game's snowball projectile.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EntitySnowball extends Entity {
	public EntitySnowball(World world) {
		super(world);
	}
}
