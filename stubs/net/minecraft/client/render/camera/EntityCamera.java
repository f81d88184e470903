// Stand-in for the game's entity camera: it follows an entity's eyes, between its last and this tick's place.
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.culling.Frustum;
import net.minecraft.core.entity.EntityLiving;

public abstract class EntityCamera implements ICamera {
    public static final double EYE_HEIGHT = 1.62D;
    protected final Minecraft mc;
    public final EntityLiving entity;

    public EntityCamera(Minecraft mc, EntityLiving entity) {
        this.mc = mc;
        this.entity = entity;
    }

    public double getX(float partialTick) {
        return entity.xo + (entity.x - entity.xo) * partialTick;
    }

    public double getY(float partialTick) {
        return entity.yo + (entity.y - entity.yo) * partialTick + EYE_HEIGHT;
    }

    public double getZ(float partialTick) {
        return entity.zo + (entity.z - entity.zo) * partialTick;
    }

    public double getXRot(float partialTick) {
        return entity.xRotO + (entity.xRot - entity.xRotO) * partialTick;
    }

    public double getYRot(float partialTick) {
        return entity.yRotO + (entity.yRot - entity.yRotO) * partialTick;
    }

    public double getFov() {
        return mc.gameSettings.FoV.value;
    }

    public void tick() {
    }

    /**
     * The body is empty in this stub, so this camera applies no GL turn or move of its own, while
     * the game's camera turns the view to its rotation here.
     */
    public void applyGlTransformations() {
    }

    public Frustum getFrustum() {
        return Frustum.getFrustum();
    }
}
