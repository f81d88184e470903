/*
 * Stand-in for the game's frame profiler: a tree of named sections. push opens a child of the
 * open section, change closes the open section and opens a sibling, pop closes it. Each section
 * keeps the nanoseconds of its last run; the root's time is the whole last frame, which
 * frameDone closes (the start calls it after every frame).
 */
package net.minecraft.client.util.debug;

import java.util.ArrayList;
import java.util.List;

public class Debug {
    public static final Profiler baseProfiler = new Profiler("root", null);
    private static Profiler current = baseProfiler;
    private static int frames, fps;
    private static long second = System.nanoTime();

    public static void push(String name) {
        current = current.child(name);
        current.start = System.nanoTime();
    }

    public static void change(String name) {
        if (current != baseProfiler) {
            pop();
        }
        push(name);
    }

    public static void pop() {
        current.time = System.nanoTime() - current.start;
        current = current.parent == null ? baseProfiler : current.parent;
    }

    public static void frameDone() {
        while (current != baseProfiler) {
            pop();
        }
        long now = System.nanoTime();
        baseProfiler.time = now - baseProfiler.start;
        baseProfiler.start = now;
        ++frames;
        if (now - second >= 1000000000L) {
            fps = frames;
            frames = 0;
            second = now;
        }
    }

    public static int getFps() {
        return fps;
    }

    public static class Profiler {
        public final String name;
        public final Profiler parent;
        public final List<Profiler> allProfilers = new ArrayList<>();
        public long time;
        private long start = System.nanoTime();

        public Profiler(String name, Profiler parent) {
            this.name = name;
            this.parent = parent;
        }

        private Profiler child(String name) {
            for (Profiler profiler : allProfilers) {
                if (profiler.name.equals(name)) {
                    return profiler;
                }
            }
            Profiler profiler = new Profiler(name, this);
            allProfilers.add(profiler);
            return profiler;
        }
    }
}
