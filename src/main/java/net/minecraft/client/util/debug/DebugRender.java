/*
 * Keeps a 512-entry ring buffer of per-frame times for the selected profiler and for the base
 * profiler, and draws them as bar graphs with a text list of the selected profiler's children.
 * keyPressed moves through the profiler tree: it changes the highlighted child, enters it or
 * returns to the parent. Each call to render records one sample from each profiler at the shared
 * index pos, then draws the graphs and the list. Switching profilers clears only the
 * selected-profiler buffer, so the base graph keeps its history.
 */
package net.minecraft.client.util.debug;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class DebugRender {
    /**
     * Profiler whose children are listed and whose times fill frametimes; starts at the base
     * profiler.
     */
    private static Debug.Profiler selectedProfiler = Debug.baseProfiler;
    /**
     * Ring buffer for the selected profiler; its length must be a power of two because
     * drawFrameTimes masks with length - 1.
     */
    private static long[] frametimes = new long[512];
    private static long[] baseframetimes = new long[512];
    /**
     * Next write index, shared by both buffers, so slot i in each holds the same frame.
     */
    private static int pos = 0;
    /**
     * Divisor from a stored time to a bar height in pixels.
     */
    private static int scale = 200000;
    /**
     * Index of the highlighted child in selectedProfiler.allProfilers; it can become -1, for
     * example when going up to a parent that does not list the previous profiler.
     */
    private static int selection = 0;

    public static void onDebugMenuOpened() {
    }

    public static boolean keyPressed(int key) {
        if (key == Keyboard.KEY_LEFT) {
            // At the root nothing changes, but the key still counts as handled.
            if (DebugRender.selectedProfiler.parent != null) {
                Debug.Profiler prev = selectedProfiler;
                DebugRender.set(DebugRender.selectedProfiler.parent);
                // Highlights the profiler we just left in the parent's list; indexOf gives -1 if
                // it is not there.
                selection = DebugRender.selectedProfiler.allProfilers.indexOf(prev);
            }
            return true;
        } else if (key == Keyboard.KEY_UP) {
            // Wraps to the last child; with an empty list this sets selection to -1.
            if (selection == 0) {
                selection = DebugRender.selectedProfiler.allProfilers.size() - 1;
            } else {
                --selection;
            }

            return true;
        } else if (key == Keyboard.KEY_DOWN) {
            // Using >= also pulls an out-of-range selection such as -1 back to 0.
            if (selection >= DebugRender.selectedProfiler.allProfilers.size() - 1) {
                selection = 0;
            } else {
                ++selection;
            }

            return true;
        } else if (key == Keyboard.KEY_RIGHT) {
            // The range check stops get from throwing when the selection is stale or the list is
            // empty.
            if (selection >= 0 && selection < DebugRender.selectedProfiler.allProfilers.size()) {
                DebugRender.set(DebugRender.selectedProfiler.allProfilers.get(selection));
                selection = 0;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears the old profiler's samples so the graph does not mix two profilers.
     */
    private static void set(Debug.Profiler profiler) {
        DebugRender.selectedProfiler = profiler;
        DebugRender.resetFrametimes();
    }

    public static void render(FontRenderer fontRenderer) {
        // Records before drawing, so the newest sample is at pos - 1 once pos has advanced.
        DebugRender.frametimes[pos] = DebugRender.selectedProfiler.time;
        DebugRender.baseframetimes[pos] = Debug.baseProfiler.time;
        ++pos;
        if (pos >= DebugRender.frametimes.length) {
            pos = 0;
        }

        int w = Display.getWidth();
        int h = Display.getHeight();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Orthographic projection in window pixels with y growing downward, so y = h is the bottom
        // edge.
        GL11.glOrtho(0.0D, w, h, 0.0D, -1.0D, 1.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Tessellator tessellator = Tessellator.instance;
        int x = w - DebugRender.frametimes.length;
        int y = h;
        // With a child selected, the child's graph goes on the left and the base graph goes on the
        // right; the base graph is drawn only if the window is wider than 1024 pixels, so the two
        // never overlap.
        if (DebugRender.selectedProfiler != Debug.baseProfiler) {
            if (w > DebugRender.frametimes.length + DebugRender.baseframetimes.length) {
                drawFrameTimes(tessellator, x, y, DebugRender.baseframetimes);
            }

            drawFrameTimes(tessellator, 0, y, DebugRender.frametimes);
        } else {
            drawFrameTimes(tessellator, 0, y, DebugRender.baseframetimes);
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
        int lineHeight = 8;
        int x1 = DebugRender.frametimes.length;
        // Lifts the text block so that after the 2x scale its (size + 1) lines of 8 units, each 16
        // pixels tall, end at the bottom of the window; the fps and avg lines sit above this
        // origin.
        int y1 = h - (DebugRender.selectedProfiler.allProfilers.size() + 1) * lineHeight * 2;
        GL11.glTranslated(x1, y1, 0.0D);
        x1 = 0;
        y1 = 0;
        GL11.glScaled(2.0D, 2.0D, 2.0D);
        // Reuses x for the fps value; a negative result means no fps line is drawn.
        x = Debug.getFps();
        if (x >= 0) {
            fontRenderer.drawString("fps: " + x, x1, y1 - 2 * lineHeight, -1);
        }

        // getAvgTime has already divided by 1000, so dividing again scales each raw time down by
        // 1,000,000 for display.
        fontRenderer.drawString("avg: " + getAvgTime(DebugRender.frametimes) / 1000.0D + " ms", x1, y1 - lineHeight, -1);
        fontRenderer.drawString(DebugRender.selectedProfiler.name + ": ", x1, y1, -1);

        for (int i = 0; i < DebugRender.selectedProfiler.allProfilers.size(); ++i) {
            Debug.Profiler profiler = DebugRender.selectedProfiler.allProfilers.get(i);
            int color = -1;
            if (i == DebugRender.selection) {
                color = -16711681;
            }

            fontRenderer.drawString(i + ": " + profiler.name, x1, y1 + (i + 1) * lineHeight, color);
        }

        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    /**
     * Averages only the positive samples, so slots cleared by resetFrametimes are ignored, and
     * each sample is divided by 1000 before summing. With no positive samples it returns 1 rather
     * than dividing by zero.
     */
    private static long getAvgTime(long[] frametimes) {
        long avg = 0L;
        int count = 0;

        for (int i = 0; i < frametimes.length; ++i) {
            long time = frametimes[i];
            if (time > 0L) {
                avg += frametimes[i] / 1000L;
                ++count;
            }
        }

        if (count == 0) {
            return 1L;
        } else {
            avg /= count;
            return avg;
        }
    }

    private static void drawFrameTimes(Tessellator tessellator, int x, int y, long[] frametimes) {
        // Heights of the two translucent reference bands; with scale 200000 these are 83 and 166
        // pixels.
        int h1 = 16666666 / DebugRender.scale;
        int h2 = 33333333 / DebugRender.scale;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA(0, 0, 0, 127);
        drawRectangle(tessellator, x, y - h2, frametimes.length, h2);
        drawRectangle(tessellator, x, y - h1, frametimes.length, h1);
        tessellator.setColorOpaque_I(16777215);

        for (int i = 0; i < frametimes.length; ++i) {
            // Age-based shading: (i - pos) masked by 511 is 511 for the newest slot (pos - 1) and
            // 0 for the oldest (pos). With pos = 10, i = 9 gives 511/512, squared to about 0.996,
            // so b = 254, while i = 10 gives b = 0.
            float brightness = (float) (i - DebugRender.pos & frametimes.length - 1) / frametimes.length;
            brightness *= brightness;
            int b = MathHelper.clamp((int) (brightness * 255.0F), 0, 255);
            tessellator.setColorOpaque_I(b << 16 | b << 8 | b);
            int time = (int) (frametimes[i] / DebugRender.scale);
            // Bars rise from the baseline y by time / scale pixels, one pixel wide per slot.
            drawRectangle(tessellator, x + i, y - time, 1, time);
        }

        tessellator.draw();
    }

    /**
     * Emits the four corners of a w by h quad in order, with (x, y) as one corner; it must run
     * between startDrawingQuads and draw.
     */
    private static void drawRectangle(Tessellator tessellator, int x, int y, int w, int h) {
        tessellator.addVertex(x, y, 0.0D);
        tessellator.addVertex(x + w, y, 0.0D);
        tessellator.addVertex(x + w, y + h, 0.0D);
        tessellator.addVertex(x, y + h, 0.0D);
    }

    private static void resetFrametimes() {
        for (int i = 0; i < DebugRender.frametimes.length; ++i) {
            DebugRender.frametimes[i] = 0L;
        }
    }

    public static void dontRender() {
    }
}
