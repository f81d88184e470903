// Stand-in for the game's shader source lookup: a shader file by name, or null when there is none.
package net.minecraft.client.render.shader;

import java.io.InputStream;

public interface ShaderProvider {
    InputStream getInputStream(String file);
}
