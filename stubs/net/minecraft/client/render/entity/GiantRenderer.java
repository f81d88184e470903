// Stand-in for the host game's giant renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.monster.EntityGiant;

public class GiantRenderer extends MobRenderer<EntityGiant> {
	public GiantRenderer(ModelBase model, float shadowSize, float scale) {
		super(model, shadowSize);
	}
}
