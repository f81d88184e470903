/*
 * Resolves paths through Class.getResourceAsStream; the leading slash makes each path start at the
 * class-path root.
 */
package net.minecraft.client.render.texturepack;

import java.io.InputStream;

/**
 * The built-in resources on the class path.
 */
public class TexturePackDefault extends TexturePack {

    public TexturePackDefault() {
        fileName = name = "Default";
    }

    @Override
    public InputStream getResourceAsStream(String path) {
        return TexturePack.class.getResourceAsStream(path);
    }
}
