// Stand-in for the host game's rain splash particle.
package net.minecraft.client.entity.fx;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EntityRainFX extends Entity {
	public EntityRainFX(World world, double x, double y, double z) {
		super(world);
		absMoveTo(x, y, z, 0.0F, 0.0F);
	}
}
