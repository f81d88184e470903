package net.minecraft.client.render.texturepack;

import java.io.IOException;

/**
 * A fault in a pack's own files. Its message is shown to the player, so it names the file and what
 * is wrong with it.
 */
public class TexturePackException extends IOException {

    public TexturePackException(String message) {
        super(message);
    }

    public TexturePackException(String message, Throwable cause) {
        super(message, cause);
    }
}
