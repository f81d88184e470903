// Stand-in for the host game's squid renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.animal.EntitySquid;

public class SquidRenderer extends MobRenderer<EntitySquid> {
	public SquidRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
