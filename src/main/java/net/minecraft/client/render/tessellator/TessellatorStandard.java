/*
 * Setters hold the current texture, colour, normal and lightmap state, and addVertex copies that
 * state into the buffer beside each position. Calls must be bracketed: startDrawing, then
 * vertices, then draw. Calling startDrawing twice, or draw without startDrawing, throws
 * IllegalStateException. startDrawing clears the attribute flags, so any texture, colour, normal
 * or brightness must be set after it. The translation offsets are added to every position and are
 * never reset by startDrawing or draw, so they carry over from one batch to the next.
 */
package net.minecraft.client.render.tessellator;

import org.lwjgl.opengl.GL11;

/**
 * Buffers the vertices of one draw call in an int array, eight ints a vertex: position, texture
 * UV, colour, normal and lightmap coordinate. draw() hands the batch to GL and resets. A batch that
 * fills the buffer is drawn at once and goes on with its mode and state.
 */
public class TessellatorStandard extends TessellatorBase {
    /**
     * One quad therefore takes 32 ints.
     */
    private static final int INTS_PER_VERTEX = 8;

    /**
     * Counted in ints, not vertices: a size of 64 holds 8 vertices.
     */
    private final int bufferSize;
    private final int[] rawBuffer;
    private int rawBufferIndex;
    private int vertexCount;
    private int drawMode;
    private boolean isDrawing;
    private boolean useVBO;

    private double textureU;
    private double textureV;
    private int color;
    private int normal;
    private int lightmapCoord;
    private boolean hasTexture;
    private boolean hasColor;
    private boolean hasNormals;
    private boolean hasBrightness;
    private boolean isColorDisabled;

    private double xOffset;
    private double yOffset;
    private double zOffset;

    public TessellatorStandard(int bufferSize) {
        this.bufferSize = bufferSize;
        this.rawBuffer = new int[bufferSize];
    }

    @Override
    public void draw() {
        checkIsDrawing();
        isDrawing = false;
        // An empty batch makes no GL call.
        if (vertexCount > 0) {
            GL11.glDrawArrays(drawMode, 0, vertexCount);
        }
        // Only the counters are cleared; the attribute values and the translation stay as they
        // are.
        reset();
    }

    private void reset() {
        vertexCount = 0;
        rawBufferIndex = 0;
    }

    @Override
    public void checkIsDrawing() {
        if (!isDrawing) {
            throw new IllegalStateException("Not tesselating!");
        }
    }

    @Override
    public void startDrawing(int mode) {
        if (isDrawing) {
            throw new IllegalStateException("Already tesselating!");
        }
        isDrawing = true;
        reset();
        drawMode = mode;
        hasNormals = false;
        hasColor = false;
        hasTexture = false;
        hasBrightness = false;
        // Clearing this here means disableColor lasts for one batch only.
        isColorDisabled = false;
    }

    @Override
    public void setTextureUV(double u, double v) {
        hasTexture = true;
        textureU = u;
        textureV = v;
    }

    @Override
    public void setLightmapCoord(int lightmapCoord) {
        hasBrightness = true;
        this.lightmapCoord = lightmapCoord;
    }

    @Override
    public void setColorRGBA(int r, int g, int b, int a) {
        if (isColorDisabled) {
            return;
        }
        // Out-of-range channels are clamped rather than wrapped, so 300 becomes 255 and -5 becomes
        // 0.
        r = Math.max(0, Math.min(255, r));
        g = Math.max(0, Math.min(255, g));
        b = Math.max(0, Math.min(255, b));
        a = Math.max(0, Math.min(255, a));
        hasColor = true;
        // Red goes in the low byte and alpha in the high byte: r=255, g=0, b=0, a=255 packs to
        // 0xFF0000FF.
        color = a << 24 | b << 16 | g << 8 | r;
    }

    @Override
    public void addVertex(double x, double y, double z) {
        int i = rawBufferIndex;
        rawBuffer[i] = Float.floatToRawIntBits((float) (x + xOffset));
        rawBuffer[i + 1] = Float.floatToRawIntBits((float) (y + yOffset));
        rawBuffer[i + 2] = Float.floatToRawIntBits((float) (z + zOffset));
        rawBuffer[i + 3] = hasTexture ? Float.floatToRawIntBits((float) textureU) : 0;
        rawBuffer[i + 4] = hasTexture ? Float.floatToRawIntBits((float) textureV) : 0;
        // -1 has every bit set, so a vertex with no colour is opaque white.
        rawBuffer[i + 5] = hasColor ? color : -1;
        rawBuffer[i + 6] = hasNormals ? normal : 0;
        rawBuffer[i + 7] = hasBrightness ? lightmapCoord : 0;
        rawBufferIndex += INTS_PER_VERTEX;
        ++vertexCount;
        // A buffer with no room for another quad is drawn at once, so no quad is split over two
        // draw calls.
        if (vertexCount % 4 == 0 && rawBufferIndex > bufferSize - INTS_PER_VERTEX * 4) {
            // With bufferSize 64, the fourth vertex brings the index to 32, and 32 > 64-32 is
            // false; the eighth brings it to 64, and 64 > 32 is true, so the batch is flushed
            // after eight vertices.
            GL11.glDrawArrays(drawMode, 0, vertexCount);
            reset();
        }
    }

    @Override
    public void disableColor() {
        isColorDisabled = true;
    }

    @Override
    public void setNormal(float x, float y, float z) {
        hasNormals = true;
        // Each component is scaled to a signed byte: 1.0 gives 127, and -1.0 gives -127, which
        // masks to 0x81.
        int nx = (byte) (int) (x * 127.0F);
        int ny = (byte) (int) (y * 127.0F);
        int nz = (byte) (int) (z * 127.0F);
        // x takes the low byte, then y, then z; the top byte stays zero.
        normal = nx & 255 | (ny & 255) << 8 | (nz & 255) << 16;
    }

    @Override
    public void setTranslation(double x, double y, double z) {
        // Replaces the offsets, while offsetTranslation adds to them.
        xOffset = x;
        yOffset = y;
        zOffset = z;
    }

    @Override
    public void offsetTranslation(float x, float y, float z) {
        xOffset += x;
        yOffset += y;
        zOffset += z;
    }

    @Override
    public void setUseVBO(boolean useVBO) {
        this.useVBO = useVBO;
    }
}
