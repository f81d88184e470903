// Stand-in for the host game's renderer of living entities with a model and a shadow size.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.EntityLiving;

public class LivingRenderer<T extends EntityLiving> extends EntityRenderer<T> {
	public LivingRenderer(ModelBase model, float shadowSize) {
	}
}
