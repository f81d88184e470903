// Stand-in for the host game's dropped item renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.EntityItem;

public class ItemEntityRenderer extends EntityRenderer<EntityItem> {
}
