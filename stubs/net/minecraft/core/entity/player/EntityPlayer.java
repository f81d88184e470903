// Stand-in for the host game's player entity: name, held item and the walk values view bobbing reads.
package net.minecraft.core.entity.player;

import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class EntityPlayer extends EntityLiving {
	public String username = "Player";
	public float walkDist, walkDistO, field_775_e, field_774_f;
	public boolean isSkating;
	public ItemStack heldItem;

	public EntityPlayer(World world) {
		super(world);
	}

	public ItemStack getHeldItem() {
		return heldItem;
	}
}
