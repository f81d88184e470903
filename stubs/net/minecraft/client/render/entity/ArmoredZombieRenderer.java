// Stand-in for the host game's armoured zombie renderer.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.ModelBase;
import net.minecraft.core.entity.monster.EntityArmoredZombie;

public class ArmoredZombieRenderer extends MobRenderer<EntityArmoredZombie> {
	public ArmoredZombieRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
