/*
 * Records whether an input is a keyboard key or a mouse button together with its code, converts to
 * and from the options text form, and polls LWJGL for keyboard presses. Each bind method
 * overwrites both fields, so the last bind wins.
 */
package net.minecraft.client.option;

import org.lwjgl.input.Keyboard;

/**
 * A key or mouse button, stored in options.txt as "keyboard:CODE" or "mouse:BUTTON".
 */
public class KeyBinding {
    private final String id;
    private boolean mouse;
    private int code;

    public KeyBinding(String id) {
        this.id = id;
    }

    public KeyBinding bindMouse(int button) {
        mouse = true;
        code = button;
        return this;
    }

    public KeyBinding bindKeyboard(int key) {
        mouse = false;
        code = key;
        return this;
    }

    public String getId() {
        return id;
    }

    public boolean isPressed() {
        // A mouse binding or KEY_NONE gives false without polling the keyboard.
        return !mouse && code != Keyboard.KEY_NONE && Keyboard.isKeyDown(code);
    }

    public void fromOptionsString(String string) {
        String[] parts = string.split(":");
        // The number is parsed before the prefix is checked, so "mouse:x" throws
        // NumberFormatException, and text with no colon fails on parts[1].
        int value = Integer.parseInt(parts[1]);
        if (parts[0].equals("mouse")) {
            bindMouse(value);
        } else if (parts[0].equals("keyboard")) {
            bindKeyboard(value);
        } else {
            throw new IllegalArgumentException(string);
        }
    }

    public String toOptionsString() {
        return (mouse ? "mouse:" : "keyboard:") + code;
    }
}
