// Stand-in for the host game's fireball renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.projectile.EntityFireball;

public class FireballRenderer extends EntityRenderer<EntityFireball> {
}
