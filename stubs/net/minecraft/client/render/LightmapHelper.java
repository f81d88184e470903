// Stand-in for the game's LightmapHelper: whether light goes through the lightmap, and the current coordinate.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import org.lwjgl.opengl.GL11;

public class LightmapHelper {
    public static boolean enabled = false;
    public static int currentCoord;

    public static boolean isLightmapEnabled() {
        return enabled;
    }

    /** Full sky and block light, plus the given extra in the block half. */
    public static int getOverbrightLightmapCoord(int extra) {
        return 15 << 16 | 15 + extra;
    }

    public static void setLightmapCoord(int coord) {
        currentCoord = coord;
    }

    public final Minecraft mc;
    public final WorldRenderer worldRenderer;
    public int textureId = -1;

    public LightmapHelper(Minecraft mc, WorldRenderer worldRenderer) {
        this.mc = mc;
        this.worldRenderer = worldRenderer;
    }

    /** Gives the lightmap its texture. */
    public void setup() {
        if (textureId < 0) textureId = GL11.glGenTextures();
    }

    public void tick() {
    }

    public void update(float partialTick) {
        setup();
    }

    public void enableLightmapRendering() {
        enabled = true;
    }

    public void disableLightmapRendering() {
        enabled = false;
    }
}
