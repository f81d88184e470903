// Stand-in for the game's view frustum: the one the camera hands to the chunk culling (no GPU matrices to read back).
package net.minecraft.client.render.culling;

public class Frustum {
    private static final Frustum instance = new Frustum();

    public static Frustum getFrustum() {
        return instance;
    }
}
