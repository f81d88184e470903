// Stand-in for the game's front camera: four blocks before the entity, looking back at it.
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.EntityLiving;
import org.lwjgl.opengl.GL11;

public class EntityCameraThirdPersonFront extends EntityCameraThirdPersonRear {
    public EntityCameraThirdPersonFront(Minecraft mc, EntityLiving entity) {
        super(mc, entity);
    }

    @Override
    public void applyGlTransformations() {
        super.applyGlTransformations();
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
    }
}
