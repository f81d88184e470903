// Stand-in for the host game's painting.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class EntityPainting extends Entity {
	public EntityPainting(World world) {
		super(world);
	}
}
