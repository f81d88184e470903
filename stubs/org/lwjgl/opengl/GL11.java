/*
 * Stand-in for LWJGL's GL11 (the renderer: no window, no GPU). Calls that return something return
 * plain working values: texture ids are handed out in turn, each texture keeps the size it was
 * given, glGetTexImage reads back plain (blank) pixels, and glDrawArrays counts what is drawn so a
 * caller can see it; the fog parameters are kept as state for the same reason. The other calls do
 * nothing.
 */
package org.lwjgl.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only the state a caller can read back: texture sizes and parameters, fog values and a draw
 * tally. The target argument is ignored throughout, so every texture call acts on the last id
 * bound.
 */
public class GL11 {
    public static final int GL_NO_ERROR = 0;
    public static final int GL_ONE = 1;
    public static final int GL_QUADS = 7;
    public static final int GL_DEPTH_BUFFER_BIT = 256;
    public static final int GL_COLOR_BUFFER_BIT = 16384;
    public static final int GL_GREATER = 516;
    public static final int GL_SRC_COLOR = 768;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_FRONT = 1028;
    public static final int GL_BACK = 1029;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_CULL_FACE = 2884;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_COLOR_MATERIAL = 2903;
    public static final int GL_FOG = 2912;
    public static final int GL_FOG_DENSITY = 2914;
    public static final int GL_FOG_START = 2915;
    public static final int GL_FOG_END = 2916;
    public static final int GL_FOG_MODE = 2917;
    public static final int GL_FOG_COLOR = 2918;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_ALPHA_TEST = 3008;
    public static final int GL_BLEND = 3042;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_TEXTURE_WIDTH = 4096;
    public static final int GL_TEXTURE_HEIGHT = 4097;
    public static final int GL_AMBIENT = 4608;
    public static final int GL_UNSIGNED_BYTE = 5121;
    public static final int GL_MODELVIEW = 5888;
    public static final int GL_PROJECTION = 5889;
    public static final int GL_DEPTH_COMPONENT = 6402;
    public static final int GL_RGBA = 6408;
    public static final int GL_FLAT = 7424;
    public static final int GL_SMOOTH = 7425;
    public static final int GL_EXP = 2048;
    public static final int GL_NEAREST = 9728;
    public static final int GL_LINEAR = 9729;
    public static final int GL_NEAREST_MIPMAP_LINEAR = 9986;
    public static final int GL_TEXTURE_MAG_FILTER = 10240;
    public static final int GL_TEXTURE_MIN_FILTER = 10241;
    public static final int GL_TEXTURE_WRAP_S = 10242;
    public static final int GL_TEXTURE_WRAP_T = 10243;
    public static final int GL_CLAMP = 10496;
    public static final int GL_REPEAT = 10497;

    /** Vertices handed to glDrawArrays since the start, and in the last call. */
    public static long verticesDrawn;
    /** The last value set for each fog parameter (mode, density, start, end). */
    public static final Map<Integer, Float> fog = new HashMap<>();
    public static int lastDrawMode = -1;
    public static int lastDrawCount;

    private static int nextTextureId = 1;
    private static int boundTexture;
    private static final Map<Integer, int[]> textureSizes = new HashMap<>();
    private static final Map<Integer, Map<Integer, Integer>> textureParameters = new HashMap<>();

    public static void glDrawArrays(int mode, int first, int count) {
        lastDrawMode = mode;
        lastDrawCount = count;
        verticesDrawn += count;
    }

    public static int glGenTextures() {
        return nextTextureId++;
    }

    public static void glDeleteTextures(int id) {
        textureSizes.remove(id);
        textureParameters.remove(id);
    }

    public static void glBindTexture(int target, int id) {
        boundTexture = id;
    }

    public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer pixels) {
        if (level == 0) {
            textureSizes.put(boundTexture, new int[]{width, height});
        }
    }

    public static void glTexSubImage2D(int target, int level, int x, int y, int width, int height, int format, int type, ByteBuffer pixels) {
    }

    /**
     * Each level's size is the level-0 size halved per level, never below 1: for example, 256 at
     * level 3 gives 32. OpenGL gives 0 for a level or texture with no image, but here even an
     * unknown id reads 1.
     */
    public static int glGetTexLevelParameteri(int target, int level, int name) {
        int[] size = textureSizes.getOrDefault(boundTexture, new int[]{0, 0});
        int shift = Math.max(0, level);
        if (name == GL_TEXTURE_WIDTH) {
            return Math.max(1, size[0] >> shift);
        }
        return name == GL_TEXTURE_HEIGHT ? Math.max(1, size[1] >> shift) : 0;
    }

    public static void glTexParameteri(int target, int name, int value) {
        textureParameters.computeIfAbsent(boundTexture, id -> new HashMap<>()).put(name, value);
    }

    public static int glGetTexParameteri(int target, int name) {
        return textureParameters.getOrDefault(boundTexture, Map.of()).getOrDefault(name, 0);
    }

    /** Fills what the buffer has room for with blank pixels: there is no GPU to read from. */
    public static void glGetTexImage(int target, int level, int format, int type, ByteBuffer pixels) {
        // Writes zeros between position and limit and leaves the position unmoved. OpenGL would
        // return the texture's own pixels.
        for (int i = pixels.position(); i < pixels.limit(); i++) {
            pixels.put(i, (byte) 0);
        }
    }

    /** Blank pixels as well, for the frame. */
    public static void glReadPixels(int x, int y, int width, int height, int format, int type, ByteBuffer pixels) {
        glGetTexImage(GL_TEXTURE_2D, 0, format, type, pixels);
    }

    /**
     * This always reports no error, where OpenGL would report a failed call.
     */
    public static int glGetError() {
        return GL_NO_ERROR;
    }

    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glAlphaFunc(int func, float ref) {}
    public static void glBlendFunc(int src, int dst) {}
    public static void glClear(int mask) {}
    public static void glClearColor(float r, float g, float b, float a) {}
    public static void glColor3d(double r, double g, double b) {}
    public static void glColor3f(float r, float g, float b) {}
    public static void glColor4d(double r, double g, double b, double a) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glColorMask(boolean r, boolean g, boolean b, boolean a) {}
    public static void glColorMaterial(int face, int mode) {}
    public static void glCullFace(int mode) {}
    public static void glDepthMask(boolean flag) {}
    /**
     * The buffer form is ignored, so a fog color never reaches the fog map.
     */
    public static void glFog(int name, FloatBuffer params) {}
    public static void glFogf(int name, float param) {
        fog.put(name, param);
    }

    public static void glFogi(int name, int param) {
        fog.put(name, (float) param);
    }
    public static void glLoadIdentity() {}
    public static void glMatrixMode(int mode) {}
    public static void glNormal3f(float x, float y, float z) {}
    public static void glOrtho(double left, double right, double bottom, double top, double near, double far) {}
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glRotatef(float angle, float x, float y, float z) {}
    public static void glScaled(double x, double y, double z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glShadeModel(int mode) {}
    public static void glTranslated(double x, double y, double z) {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glViewport(int x, int y, int width, int height) {}
}
