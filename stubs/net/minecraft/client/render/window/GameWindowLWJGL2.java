/* Stand-in for the game's LWJGL2 window: no window is opened; fullscreen is only the option's value. */
package net.minecraft.client.render.window;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.DisplayMode;

public class GameWindowLWJGL2 {
    private final Minecraft mc;
    public DisplayMode defaultDisplayMode = new DisplayMode(854, 480);

    public GameWindowLWJGL2(Minecraft mc) {
        this.mc = mc;
    }

    public boolean isBorderlessFullscreenSupported() {
        return false;
    }

    public void updateWindowState() {}

    public void toggleFullscreen() {
        mc.gameSettings.fullscreen.toggle();
        mc.gameSettings.saveOptions();
        updateWindowState();
    }
}
