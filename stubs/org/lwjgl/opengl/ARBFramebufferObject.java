/* Stand-in for LWJGL's ARB framebuffer binding (the renderer): ids are handed out in turn. */
package org.lwjgl.opengl;

public class ARBFramebufferObject {
    public static final int GL_FRAMEBUFFER = 36160;
    public static final int GL_COLOR_ATTACHMENT0 = 36064;
    public static final int GL_DEPTH_ATTACHMENT = 36096;

    private static int nextId = 1;

    public static int glGenFramebuffers() {
        return nextId++;
    }

    public static void glBindFramebuffer(int target, int framebuffer) {}
    public static void glDeleteFramebuffers(int framebuffer) {}
    public static void glFramebufferTexture2D(int target, int attachment, int textureTarget, int texture, int level) {}
}
