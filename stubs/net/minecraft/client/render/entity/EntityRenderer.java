// Stand-in for the host game's entity renderer base: draws the entity as one upright quad.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;

/**
 * Shadow, fire and unloading do nothing here, and previews reuse the quad, unlike the game's model
 * renderers.
 */
public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderDispatcher renderDispatcher;

	public void setRenderDispatcher(EntityRenderDispatcher renderDispatcher) {
		this.renderDispatcher = renderDispatcher;
	}

	public void doRender(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
		tessellator.startDrawingQuads();
		tessellator.addVertex(x - 0.5, y, z);
		tessellator.addVertex(x + 0.5, y, z);
		tessellator.addVertex(x + 0.5, y + 1.0, z);
		tessellator.addVertex(x - 0.5, y + 1.0, z);
		tessellator.draw();
	}

	public void doRenderShadowAndFire(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
	}

	public void doRenderPreview(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
		doRender(tessellator, entity, x, y, z, yaw, partialTick);
	}

	public void onUnload() {
	}
}
