// Stand-in for the host game's fallback entity renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.Entity;

public class DefaultRenderer extends EntityRenderer<Entity> {
}
