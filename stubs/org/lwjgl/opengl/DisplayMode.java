/* Stand-in for LWJGL's DisplayMode (a monitor mode): a size at 60 Hz. */
package org.lwjgl.opengl;

public class DisplayMode {
    public DisplayMode(int width, int height) {}

    public int getFrequency() {
        return 60;
    }
}
