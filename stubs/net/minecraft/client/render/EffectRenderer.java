/*
 * Stand-in for the game's particle manager: it holds the particles the world renderer adds, ages
 * them out after a second, and draws each as a small camera-relative quad.
 */
package net.minecraft.client.render;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class EffectRenderer {
    private static final int LIFETIME = 20;
    /** Each particle with its age in ticks. */
    private final Map<Entity, Integer> effects = new LinkedHashMap<>();
    protected World world;
    protected RenderEngine renderEngine;

    public EffectRenderer(World world, RenderEngine renderEngine) {
        this.world = world;
        this.renderEngine = renderEngine;
    }

    public void addEffect(Entity effect) {
        effects.put(effect, 0);
    }

    public void updateEffects() {
        effects.replaceAll((effect, age) -> age + 1);
        effects.values().removeIf(age -> age >= LIFETIME);
    }

    /** The game draws its origin-bound particles (item pick-up) here; the stand-in has none. */
    public void renderParticlesAtOrigin(float partialTick) {
    }

    public void renderParticles(ICamera camera, float partialTick) {
        if (effects.isEmpty()) {
            return;
        }
        Tessellator t = Tessellator.instance;
        t.startDrawingQuads();
        for (Entity e : effects.keySet()) {
            double x = e.x - camera.getX(partialTick), y = e.y - camera.getY(partialTick), z = e.z - camera.getZ(partialTick);
            t.addVertexWithUV(x - 0.1, y - 0.1, z, 0, 0);
            t.addVertexWithUV(x + 0.1, y - 0.1, z, 1, 0);
            t.addVertexWithUV(x + 0.1, y + 0.1, z, 1, 1);
            t.addVertexWithUV(x - 0.1, y + 0.1, z, 0, 1);
        }
        t.draw();
    }

    public void clearEffects(World world) {
        this.world = world;
        effects.clear();
    }
}
