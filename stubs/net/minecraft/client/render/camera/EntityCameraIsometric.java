// Stand-in for the game's photo-mode camera: the entity's place, turned by the photo screen instead.
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.EntityLiving;

public class EntityCameraIsometric extends EntityCamera {
    public EntityCameraIsometric(Minecraft mc, EntityLiving entity) {
        super(mc, entity);
    }
}
