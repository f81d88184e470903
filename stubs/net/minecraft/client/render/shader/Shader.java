/*
 * Stand-in for the game's shader program. There is no GPU: compiling succeeds when the provider
 * holds both sources (<name>.vert and <name>.frag), and binding hands the program id to the GL
 * stand-in. Uniform values have nowhere to go.
 */
package net.minecraft.client.render.shader;

import java.io.IOException;
import java.io.InputStream;

import org.lwjgl.opengl.GL20;

public class Shader {
    private static int nextProgram = 1;
    private int program;

    public void compile(ShaderProvider provider, String name) {
        program = has(provider, name + ".vert") && has(provider, name + ".frag") ? nextProgram++ : 0;
        if (program == 0) {
            System.out.println("Shader " + name + " not found");
        }
    }

    private static boolean has(ShaderProvider provider, String file) {
        try (InputStream in = provider.getInputStream(file)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean isEnabled() {
        return program != 0;
    }

    public void bind() {
        GL20.glUseProgram(program);
    }

    public void uniformInt(String name, int value) {
    }

    public void delete() {
        program = 0;
    }
}
