/* Stand-in for LWJGL's GLU (the renderer: there is no matrix stack to set). */
package org.lwjgl.util.glu;

public class GLU {
    public static void gluPerspective(float fovY, float aspect, float zNear, float zFar) {}
}
