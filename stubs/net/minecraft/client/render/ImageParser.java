/* Stand-in for the game's parser that fixes up a downloaded image (such as a skin) before use. */
package net.minecraft.client.render;

import java.awt.image.BufferedImage;

public interface ImageParser {
    BufferedImage parseUserSkin(BufferedImage image);
}
