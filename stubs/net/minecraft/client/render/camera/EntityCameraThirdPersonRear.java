// Stand-in for the game's third-person camera: four blocks behind the entity.
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.EntityLiving;
import org.lwjgl.opengl.GL11;

public class EntityCameraThirdPersonRear extends EntityCamera {
    public EntityCameraThirdPersonRear(Minecraft mc, EntityLiving entity) {
        super(mc, entity);
    }

    @Override
    public void applyGlTransformations() {
        GL11.glTranslatef(0.0F, 0.0F, -4.0F);
    }
}
