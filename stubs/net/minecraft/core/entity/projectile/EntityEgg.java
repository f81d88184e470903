// Stand-in for the host game's egg projectile.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EntityEgg extends Entity {
	public EntityEgg(World world) {
		super(world);
	}
}
