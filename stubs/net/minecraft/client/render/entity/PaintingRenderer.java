// Stand-in for the host game's painting renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.EntityPainting;

public class PaintingRenderer extends EntityRenderer<EntityPainting> {
}
