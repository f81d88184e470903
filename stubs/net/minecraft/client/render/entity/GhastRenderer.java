// Stand-in for the host game's ghast renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.monster.EntityGhast;

public class GhastRenderer extends EntityRenderer<EntityGhast> {
}
