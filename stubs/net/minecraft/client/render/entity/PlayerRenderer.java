// Stand-in for the host game's player renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.player.EntityPlayer;

public class PlayerRenderer extends EntityRenderer<EntityPlayer> {
}
