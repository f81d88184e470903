/* Stand-in for LWJGL's GL20 (the renderer: no GPU, so programs do nothing). */
package org.lwjgl.opengl;

public class GL20 {
    public static void glUseProgram(int program) {}
}
