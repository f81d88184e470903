/* Stand-in for the game's player movement input: the look keys that the frame sets. */
package net.minecraft.client.input;

public class PlayerInput {
    public boolean pressedLookUp;
    public boolean pressedLookDown;
    public boolean pressedLookLeft;
    public boolean pressedLookRight;
}
