// Stand-in for the host game's chicken renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.animal.EntityChicken;

public class ChickenRenderer extends MobRenderer<EntityChicken> {
	public ChickenRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
