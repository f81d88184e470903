// Stand-in for the host game's armoured zombie.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.world.World;

public class EntityArmoredZombie extends EntityLiving {
	public EntityArmoredZombie(World world) {
		super(world);
	}
}
