// Stand-in for the host game's mob renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.EntityLiving;

public class MobRenderer<T extends EntityLiving> extends LivingRenderer<T> {
	public MobRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
