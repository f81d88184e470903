// Stand-in for the host game's smoke particle.
package net.minecraft.client.entity.fx;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EntitySmokeFX extends Entity {
	public EntitySmokeFX(World world, double x, double y, double z, double xd, double yd, double zd) {
		super(world);
		absMoveTo(x, y, z, 0.0F, 0.0F);
	}
}
