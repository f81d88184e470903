// Stand-in for the host game's creeper renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.monster.EntityCreeper;

public class CreeperRenderer extends EntityRenderer<EntityCreeper> {
}
