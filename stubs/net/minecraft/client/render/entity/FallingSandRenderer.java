// Stand-in for the host game's falling block renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.EntityFallingSand;

public class FallingSandRenderer extends EntityRenderer<EntityFallingSand> {
}
