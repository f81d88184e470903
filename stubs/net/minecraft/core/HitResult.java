// Stand-in for the host game's ray hit: a block face or an entity, with the point hit.
package net.minecraft.core;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.phys.Vec3d;

public class HitResult {
	public int x, y, z, side;
	public Vec3d location;
	public Entity entity;

	public HitResult(int x, int y, int z, int side, Vec3d location) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.side = side;
		this.location = location;
	}

	public HitResult(Entity entity) {
		this.entity = entity;
		this.location = new Vec3d(entity.x, entity.y, entity.z);
	}
}
