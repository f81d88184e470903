// Stand-in for the host game's firefly cluster.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.world.World;

public class EntityFireflyCluster extends EntityLiving {
	public EntityFireflyCluster(World world) {
		super(world);
	}
}
