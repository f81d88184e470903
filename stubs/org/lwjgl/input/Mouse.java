/*
 * Stand-in for LWJGL's Mouse (the input device): a queue of button and wheel events that the start
 * fills from standard input. Positions are window pixels with Y counted from the bottom, as the
 * device reports them.
 */
package org.lwjgl.input;

import java.util.ArrayDeque;

public class Mouse {
    private record Event(int button, boolean state, int x, int y, int wheel) {}

    private static final ArrayDeque<Event> events = new ArrayDeque<>();
    private static Event current = new Event(-1, false, 0, 0, 0);
    private static int x;
    private static int y;
    private static int wheel;
    private static final java.util.Set<Integer> held = new java.util.HashSet<>();
    private static final java.util.Set<Integer> unseenPresses = new java.util.HashSet<>();

    /** Queues one button event (button -1 for none) at a window position, with a wheel turn. */
    public static void addEvent(int button, boolean state, int eventX, int eventY, int wheelTurn) {
        events.add(new Event(button, state, eventX, eventY, wheelTurn));
    }

    public static boolean next() {
        Event event = events.poll();
        if (event == null) {
            return false;
        }
        current = event;
        if (event.state) {
            held.add(event.button);
            unseenPresses.add(event.button);
        } else {
            held.remove(event.button);
        }
        x = event.x;
        y = event.y;
        wheel += event.wheel;
        return true;
    }

    /** Held down, or pressed since the last poll of this button (a press and release drained together still count once). */
    public static boolean isButtonDown(int button) {
        return unseenPresses.remove(button) | held.contains(button);
    }

    public static int getEventButton() {
        return current.button;
    }

    public static boolean getEventButtonState() {
        return current.state;
    }

    public static int getEventX() {
        return current.x;
    }

    public static int getEventY() {
        return current.y;
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    /** The wheel turn since the last call. */
    public static int getDWheel() {
        int turn = wheel;
        wheel = 0;
        return turn;
    }

    public static boolean isGrabbed() {
        return false;
    }
}
