// Stand-in for the game's renderer interface: the frame and lifecycle hooks FallbackRenderer and ShadersRenderer fill.
package net.minecraft.client.render;

public interface Renderer {
    void beginRenderGame(float partialTicks);

    void endRenderGame(float partialTicks);

    void beginRenderWorld(float partialTicks);

    void endRenderWorld(float partialTicks);

    void reload();

    void delete();

    void create();

    int getRenderWidth();

    int getRenderHeight();
}
