// Stand-in for the host game's sheep renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.animal.EntitySheep;

/**
 * Wool and overlay models go unused.
 */
public class SheepRenderer extends MobRenderer<EntitySheep> {
	public SheepRenderer(ModelBase model, ModelBase woolModel, ModelBase overlayModel, float shadowSize) {
		super(model, shadowSize);
	}
}
