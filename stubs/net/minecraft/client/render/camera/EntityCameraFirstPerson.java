// Stand-in for the game's first-person camera: the view from the entity's eyes.
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.EntityLiving;

public class EntityCameraFirstPerson extends EntityCamera {
    public EntityCameraFirstPerson(Minecraft mc, EntityLiving entity) {
        super(mc, entity);
    }
}
