/* Stand-in for the game's downloaded texture: nothing is fetched from the network, so the image stays absent and callers use their local texture. */
package net.minecraft.client.render;

import java.awt.image.BufferedImage;

public class DownloadedTexture {
    public BufferedImage image;
    public int textureId = -1;

    public DownloadedTexture(String url, ImageParser imageParser) {}
}
