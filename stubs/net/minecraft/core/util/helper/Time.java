// Stand-in for the game's frame timer: seconds since the last frame, set by the frame loop.
package net.minecraft.core.util.helper;

public class Time {
    public static double delta;
}
