// Stand-in for the host game's slime renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.monster.EntitySlime;

public class SlimeRenderer extends MobRenderer<EntitySlime> {
	public SlimeRenderer(ModelBase model, ModelBase outerModel, float shadowSize) {
		super(model, shadowSize);
	}
}
