/* Stand-in for the game's grabbed-mouse movement: the start never grabs the mouse, so it does not move. */
package net.minecraft.client.input;

public class MouseInput {
    public int deltaX;
    public int deltaY;
}
