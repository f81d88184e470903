// Stand-in for the host game's wolf renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.animal.EntityWolf;

public class WolfRenderer extends MobRenderer<EntityWolf> {
	public WolfRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
