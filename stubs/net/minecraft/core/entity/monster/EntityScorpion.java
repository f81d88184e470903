// Stand-in for the host game's scorpion.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.world.World;

public class EntityScorpion extends EntityLiving {
	public EntityScorpion(World world) {
		super(world);
	}
}
