/* Stand-in for LWJGL's ARB multitexture binding (the renderer). */
package org.lwjgl.opengl;

public class ARBMultitexture {
    public static final int GL_TEXTURE0_ARB = 33984;
    public static final int GL_TEXTURE1_ARB = 33985;

    public static void glActiveTextureARB(int texture) {}
}
