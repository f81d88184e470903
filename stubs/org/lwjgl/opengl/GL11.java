/*
 * Stand-in for LWJGL's GL11 (the renderer: no window, no GPU). Calls that return something return
 * plain working values; glDrawArrays keeps a count of what was drawn so a caller can see it.
 */
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_QUADS = 7;

    /** Vertices handed to glDrawArrays since the start, and in the last call. */
    public static long verticesDrawn;
    public static int lastDrawMode = -1;
    public static int lastDrawCount;

    public static void glDrawArrays(int mode, int first, int count) {
        lastDrawMode = mode;
        lastDrawCount = count;
        verticesDrawn += count;
    }
}
