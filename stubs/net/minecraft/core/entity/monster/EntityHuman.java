// Stand-in for the host game's human.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.world.World;

public class EntityHuman extends EntityLiving {
	public EntityHuman(World world) {
		super(world);
	}
}
