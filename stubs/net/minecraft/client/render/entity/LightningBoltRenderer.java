// Stand-in for the host game's lightning bolt renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.EntityLightningBolt;

public class LightningBoltRenderer extends EntityRenderer<EntityLightningBolt> {
}
