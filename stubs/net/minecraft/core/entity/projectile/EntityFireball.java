// Stand-in for the host game's fireball projectile.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EntityFireball extends Entity {
	public EntityFireball(World world) {
		super(world);
	}
}
