// Stand-in for the host game's pig renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.animal.EntityPig;

public class PigRenderer extends MobRenderer<EntityPig> {
	public PigRenderer(ModelBase model, ModelBase saddleModel, float shadowSize) {
		super(model, shadowSize);
	}
}
