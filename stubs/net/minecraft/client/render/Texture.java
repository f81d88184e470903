/* Stand-in for the game's GL texture handle: an id from the GL stand-in. */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class Texture {
    private int id = -1;

    public void generate() {
        id = GL11.glGenTextures();
    }

    public int id() {
        return id;
    }

    public void bind() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }

    public void delete() {
        GL11.glDeleteTextures(id);
        id = -1;
    }
}
