/* Stand-in for the game's controller input (a device): no controller is attached, so it stays centred. */
package net.minecraft.client.input;

public class ControllerInput {
    public double cursorX;
    public double cursorY;
    public final Joystick joyRight = new Joystick();

    public static class Joystick {
        public double getX() {
            return 0.0;
        }

        public double getY() {
            return 0.0;
        }
    }
}
