/*
 * Stand-in for the game's ScreenShot helper: reads the frame's pixels from the GL stand-in and
 * writes them as a PNG named by date under screenshots/ in the game directory.
 */
package net.minecraft.core.util.helper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.b100.utils.ImageUtils;

import org.lwjgl.opengl.GL11;

public class ScreenShot {
    public static void saveScreenshot(File gameDir, int width, int height) {
        File dir = new File(gameDir, "screenshots");
        dir.mkdirs();
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // GL rows start at the bottom.
                int i = ((height - 1 - y) * width + x) * 4;
                image.setRGB(x, y, (pixels.get(i) & 0xFF) << 16 | (pixels.get(i + 1) & 0xFF) << 8 | pixels.get(i + 2) & 0xFF);
            }
        }
        String name = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date());
        File file = new File(dir, name + ".png");
        for (int n = 2; file.exists(); n++) {
            file = new File(dir, name + "_" + n + ".png");
        }
        ImageUtils.saveExternalImage(image, file);
        System.out.println("Saved screenshot as " + file.getName());
    }
}
