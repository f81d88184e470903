/* Stand-in for LWJGL's GL30 constants (the renderer). */
package org.lwjgl.opengl;

public class GL30 {
    public static final int GL_FRAMEBUFFER = 36160;
}
