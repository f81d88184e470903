/*
 * Stand-in for LWJGL's Keyboard (the input device): a queue of key events that the start fills
 * from standard input, and the set of keys held down. Key codes are LWJGL's.
 */
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * Replays queued key events: next() moves one into the current slot and updates the held set.
 * Unlike LWJGL, where isKeyDown reports only the present state, a key pressed and released before
 * anyone asks still reads as down once.
 */
public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_1 = 2;
    public static final int KEY_2 = 3;
    public static final int KEY_3 = 4;
    public static final int KEY_4 = 5;
    public static final int KEY_5 = 6;
    public static final int KEY_6 = 7;
    public static final int KEY_7 = 8;
    public static final int KEY_8 = 9;
    public static final int KEY_9 = 10;
    public static final int KEY_BACK = 14;
    public static final int KEY_TAB = 15;
    public static final int KEY_Q = 16;
    public static final int KEY_W = 17;
    public static final int KEY_E = 18;
    public static final int KEY_R = 19;
    public static final int KEY_T = 20;
    public static final int KEY_U = 22;
    public static final int KEY_P = 25;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_F = 33;
    public static final int KEY_G = 34;
    public static final int KEY_L = 38;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_Z = 44;
    public static final int KEY_C = 46;
    public static final int KEY_COMMA = 51;
    public static final int KEY_PERIOD = 52;
    public static final int KEY_SLASH = 53;
    public static final int KEY_RSHIFT = 54;
    public static final int KEY_SPACE = 57;
    public static final int KEY_F1 = 59;
    public static final int KEY_F2 = 60;
    public static final int KEY_F3 = 61;
    public static final int KEY_F4 = 62;
    public static final int KEY_F5 = 63;
    public static final int KEY_F8 = 66;
    public static final int KEY_F11 = 87;
    public static final int KEY_RCONTROL = 157;
    public static final int KEY_UP = 200;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_END = 207;
    public static final int KEY_DOWN = 208;

    private record Event(int key, char character, boolean state) {}

    private static final ArrayDeque<Event> events = new ArrayDeque<>();
    private static final Set<Integer> keysDown = new HashSet<>();
    /** Keys pressed since the last isKeyDown asked for them, so a press and release in one line still counts once as held. */
    private static final Set<Integer> unseenPresses = new HashSet<>();
    private static Event current = new Event(KEY_NONE, '\0', false);

    /** Queues one key event, as a device would report it. */
    public static void addEvent(int key, char character, boolean state) {
        events.add(new Event(key, character, state));
    }

    public static boolean next() {
        current = events.poll();
        if (current == null) {
            current = new Event(KEY_NONE, '\0', false);
            return false;
        }
        if (current.state) {
            keysDown.add(current.key);
            unseenPresses.add(current.key);
        } else {
            keysDown.remove(current.key);
        }
        return true;
    }

    public static int getEventKey() {
        return current.key;
    }

    public static char getEventCharacter() {
        return current.character;
    }

    public static boolean getEventKeyState() {
        return current.state;
    }

    public static boolean isKeyDown(int key) {
        return unseenPresses.remove(key) | keysDown.contains(key);
    }

    /**
     * This does nothing here, so no repeat events are ever queued. In LWJGL it turns on repeat
     * events for held keys.
     */
    public static void enableRepeatEvents(boolean enable) {}
}
