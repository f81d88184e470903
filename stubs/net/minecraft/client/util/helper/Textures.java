/* Stand-in for the game's image helpers: reading, pixel arrays, the blank missing-texture image, GL read-back and PNG saving. */
package net.minecraft.client.util.helper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import net.minecraft.core.util.helper.Buffer;

import org.lwjgl.opengl.GL11;

public class Textures {
    /** The blank placeholder for missing art. */
    public static final BufferedImage missingTexture = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

    /** Missing art reads as the blank placeholder; a file that is not an image reads as null. */
    public static BufferedImage readImage(InputStream stream) {
        if (stream == null) {
            return missingTexture;
        }
        try (stream) {
            return ImageIO.read(stream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int[] getImageData(BufferedImage image) {
        return image == null ? null : getImageData(image, new int[image.getWidth() * image.getHeight()]);
    }

    /** Writes the image's ARGB pixels into data as far as both reach. */
    public static int[] getImageData(BufferedImage image, int[] data) {
        if (image != null && data != null) {
            int width = image.getWidth();
            int count = Math.min(data.length, width * image.getHeight());
            for (int i = 0; i < count; ++i) {
                data[i] = image.getRGB(i % width, i / width);
            }
        }
        return data;
    }

    /** Lays out the 16x16 tiles of a texture column by column instead of row by row. */
    public static BufferedImage unwrapImageByColumns(BufferedImage image) {
        int tiles = image.getWidth() / 16;
        BufferedImage result = new BufferedImage(16, image.getHeight() * tiles, BufferedImage.TYPE_INT_ARGB);
        for (int tile = 0; tile < tiles; ++tile) {
            result.getGraphics().drawImage(image.getSubimage(tile * 16, 0, 16, image.getHeight()), 0, tile * image.getHeight(), null);
        }
        return result;
    }

    /** Builds an image from RGBA bytes; flipY turns GL's bottom-up rows upright; alpha keeps transparency. */
    public static BufferedImage getImage(ByteBuffer pixels, int width, int height, boolean flipY, boolean alpha) {
        BufferedImage image = new BufferedImage(width, height, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int i = (y * width + x) * 4;
                int argb = (pixels.get(i + 3) & 255) << 24 | (pixels.get(i) & 255) << 16 | (pixels.get(i + 1) & 255) << 8 | pixels.get(i + 2) & 255;
                image.setRGB(x, flipY ? height - 1 - y : y, argb);
            }
        }
        return image;
    }

    /** Reads a texture back from the GL stand-in at the given mipmap level. */
    public static BufferedImage getTextureAsImage(int textureId, boolean alpha, int level, boolean flipY) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        int width = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, level, GL11.GL_TEXTURE_WIDTH);
        int height = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, level, GL11.GL_TEXTURE_HEIGHT);
        Buffer.checkBufferSize(width * height * 4);
        Buffer.reset();
        Buffer.buffer.limit(width * height * 4);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, level, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
        return getImage(Buffer.buffer, width, height, flipY, alpha);
    }

    public static void saveImage(File file, BufferedImage image) {
        try {
            file.getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
