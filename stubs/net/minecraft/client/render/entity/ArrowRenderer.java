// Stand-in for the host game's arrow renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.projectile.EntityArrow;

public class ArrowRenderer extends EntityRenderer<EntityArrow> {
}
