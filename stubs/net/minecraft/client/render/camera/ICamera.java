// Stand-in for the game's camera interface: where the view stands and looks, now and between ticks.
package net.minecraft.client.render.camera;

import net.minecraft.client.render.culling.Frustum;

public interface ICamera {
    double getX(float partialTick);

    double getY(float partialTick);

    double getZ(float partialTick);

    double getXRot(float partialTick);

    double getYRot(float partialTick);

    default double getX() {
        return getX(1.0F);
    }

    default double getY() {
        return getY(1.0F);
    }

    default double getZ() {
        return getZ(1.0F);
    }

    double getFov();

    void tick();

    void applyGlTransformations();

    Frustum getFrustum();
}
