// Stand-in for the host game's minecart renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.vehicle.EntityMinecart;

public class MinecartRenderer extends EntityRenderer<EntityMinecart> {
}
