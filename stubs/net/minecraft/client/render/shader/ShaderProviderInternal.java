// Stand-in for the game's built-in shaders: files under a classpath folder.
package net.minecraft.client.render.shader;

import java.io.InputStream;

public class ShaderProviderInternal implements ShaderProvider {
    private final String path;

    public ShaderProviderInternal(String path) {
        this.path = path;
    }

    public InputStream getInputStream(String file) {
        return ShaderProviderInternal.class.getResourceAsStream(path + file);
    }
}
