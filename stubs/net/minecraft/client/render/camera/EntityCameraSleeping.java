// Stand-in for the game's bed camera: it holds the place and turn the last camera had when sleep began.
package net.minecraft.client.render.camera;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.EntityLiving;

public class EntityCameraSleeping extends EntityCamera {
    private final double x, y, z, yRot, xRot;

    public EntityCameraSleeping(Minecraft mc, EntityLiving entity, int bedX, int bedY, int bedZ, double x, double y, double z, double yRot, double xRot) {
        super(mc, entity);
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public double getX(float partialTick) {
        return x;
    }

    public double getY(float partialTick) {
        return y;
    }

    public double getZ(float partialTick) {
        return z;
    }

    public double getXRot(float partialTick) {
        return xRot;
    }

    public double getYRot(float partialTick) {
        return yRot;
    }
}
