/* Stand-in for the game's input kinds; the start only has mouse and keyboard. */
package net.minecraft.client.input;

public enum InputType {
    MOUSE_KEYBOARD, CONTROLLER
}
