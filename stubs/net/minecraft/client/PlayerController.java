/* Stand-in for the game's player controller: the reach distances that picking reads. */
package net.minecraft.client;

public class PlayerController {
    public float getBlockReachDistance() {
        return 4.0F;
    }

    public float getEntityReachDistance() {
        return 3.0F;
    }
}
