// Stand-in for the host game's giant.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.world.World;

public class EntityGiant extends EntityLiving {
	public EntityGiant(World world) {
		super(world);
	}
}
