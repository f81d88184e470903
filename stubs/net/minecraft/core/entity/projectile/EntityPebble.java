// Stand-in for the host game's pebble projectile.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EntityPebble extends Entity {
	public EntityPebble(World world) {
		super(world);
	}
}
