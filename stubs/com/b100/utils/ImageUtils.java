/*
 * Stand-in for the outside image library's ImageUtils (com.b100, served by no registry): writes an
 * image to a PNG file.
 */
package com.b100.utils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class ImageUtils {
    public static void saveExternalImage(BufferedImage image, File file) {
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
