/* Stand-in for the game's post-processing state (the renderer's): a flag that shaders set and a reset. */
package net.minecraft.client;

public class PostProcessingManager {
    public boolean enabled = false;

    public void reset() {
        enabled = false;
    }
}
