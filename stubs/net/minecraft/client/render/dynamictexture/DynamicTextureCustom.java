/*
 * Stand-in for the game's texture-pack animation: reads an image of icon-sized frames stacked top
 * to bottom from the selected pack and shows the next frame on each update. A file that is not an
 * image is the pack's error.
 */
package net.minecraft.client.render.dynamictexture;

import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.texturepack.TexturePackException;
import net.minecraft.client.util.helper.Textures;

public class DynamicTextureCustom extends DynamicTexture {
    private final BufferedImage frames;
    private int frame = 0;

    public DynamicTextureCustom(Minecraft mc, String path, IconCoordinate icon) throws TexturePackException {
        super(icon);
        this.frames = Textures.readImage(mc.texturePackList.getResourceAsStream(path));
        if (frames == null) {
            throw new TexturePackException("File '" + path + "' is not an image!");
        }
    }

    @Override
    public void update() {
        if (frames.getWidth() != texture.width) {
            return;
        }
        int count = Math.max(1, frames.getHeight() / texture.height);
        int top = frame++ % count * texture.height;
        for (int i = 0; i < texture.width * texture.height; ++i) {
            int argb = frames.getRGB(i % texture.width, top + i / texture.width);
            imageData[i * 4] = (byte) (argb >> 16);
            imageData[i * 4 + 1] = (byte) (argb >> 8);
            imageData[i * 4 + 2] = (byte) argb;
            imageData[i * 4 + 3] = (byte) (argb >>> 24);
        }
    }
}
