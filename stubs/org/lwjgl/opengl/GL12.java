/* Stand-in for LWJGL's GL12 constants (the renderer). */
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 32826;
    public static final int GL_TEXTURE_MAX_LEVEL = 33085;
}
