/*
 * Stand-in for the game's animated textures (the renderer's): each holds the RGBA bytes of one
 * atlas icon that RenderEngine uploads every frame; update() moves it to its next frame.
 */
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.stitcher.AtlasStitcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;

public class DynamicTexture {
    public final IconCoordinate texture;
    public byte[] imageData;

    public DynamicTexture(IconCoordinate texture) {
        this.texture = texture;
        this.imageData = new byte[texture.width * texture.height * 4];
    }

    public DynamicTexture(String iconKey) {
        this(TextureRegistry.getTexture(iconKey));
    }

    public void update() {}

    /** The atlas the icon lies in, which RenderEngine binds before the upload. */
    public AtlasStitcher getTexture() {
        return texture.parentAtlas;
    }
}
