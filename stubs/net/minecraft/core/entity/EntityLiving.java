// Stand-in for the host game's living entity: health, hurt and death timers.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class EntityLiving extends Entity {
	public int health = 20;
	public int hurtTime, maxHurtTime = 10, deathTime;
	public float attackedAtYaw;

	public EntityLiving(World world) {
		super(world);
	}

	@Override
	public boolean isSelectable() {
		return true;
	}

	public int getHealth() {
		return health;
	}

	public boolean isPlayerSleeping() {
		return false;
	}
}
