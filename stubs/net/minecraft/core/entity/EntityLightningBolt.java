// Stand-in for the host game's lightning bolt.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class EntityLightningBolt extends Entity {
	public EntityLightningBolt(World world) {
		super(world);
	}
}
