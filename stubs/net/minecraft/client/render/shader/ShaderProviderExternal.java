// Stand-in for the game's shader packs: files in a folder of the game directory.
package net.minecraft.client.render.shader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShaderProviderExternal implements ShaderProvider {
    private final File dir;

    public ShaderProviderExternal(File dir) {
        this.dir = dir;
    }

    public InputStream getInputStream(String file) {
        try {
            return new FileInputStream(new File(dir, file));
        } catch (IOException e) {
            return null;
        }
    }
}
