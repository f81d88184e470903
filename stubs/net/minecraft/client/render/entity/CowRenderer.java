// Stand-in for the host game's cow renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.animal.EntityCow;

public class CowRenderer extends MobRenderer<EntityCow> {
	public CowRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
