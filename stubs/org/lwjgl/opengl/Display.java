/* Stand-in for LWJGL's Display (the window): no window is opened; it only keeps the size it is given. */
package org.lwjgl.opengl;

public class Display {
    private static int width = 854;
    private static int height = 480;

    public static void setSize(int newWidth, int newHeight) {
        width = newWidth;
        height = newHeight;
    }

    public static int getWidth() {
        return width;
    }

    public static int getHeight() {
        return height;
    }

    public static void setVSyncEnabled(boolean enabled) {}
}
