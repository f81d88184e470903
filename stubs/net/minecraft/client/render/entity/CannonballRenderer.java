// Stand-in for the host game's cannonball renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.projectile.EntityCannonball;

public class CannonballRenderer extends EntityRenderer<EntityCannonball> {
}
