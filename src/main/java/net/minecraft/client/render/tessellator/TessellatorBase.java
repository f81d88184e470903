package net.minecraft.client.render.tessellator;

import org.lwjgl.opengl.GL11;

/**
 * Builds the convenience methods on the abstract primitives. Every color setter ends in
 * setColorRGBA, and every rectangle ends in addVertex.
 */
public abstract class TessellatorBase extends Tessellator {

    /**
     * Adds a vertex with the specified x,y,z and texture u,v to the current draw call.
     */
    @Override
    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        // The UV is set first, so the vertex added next carries it.
        setTextureUV(u, v);
        addVertex(x, y, z);
    }

    @Override
    public void drawRectangle(int x, int y, int width, int height) {
        checkIsDrawing();

        // Corners go around the rectangle rather than across it, so the four vertices outline one
        // quad.
        addVertex(x, y, 0);
        addVertex(x, y + height, 0);
        addVertex(x + width, y + height, 0);
        addVertex(x + width, y, 0);
    }

    @Override
    public void drawRectangleWithUV(int x, int y, int width, int height, double u, double v, double uvWidth, double uvHeight) {
        checkIsDrawing();

        addVertexWithUV(x, y, 0, u, v);
        addVertexWithUV(x, y + height, 0, u, v + uvHeight);
        addVertexWithUV(x + width, y + height, 0, u + uvWidth, v + uvHeight);
        addVertexWithUV(x + width, y, 0, u + uvWidth, v);
    }

    @Override
    public void setColorOpaque(int r, int g, int b) {
        setColorRGBA(r, g, b, 255);
    }

    /**
     * Sets the color to the given opaque float values. Args: red, green, blue
     */
    @Override
    public void setColorOpaque_F(float r, float g, float b) {
        // Values in 0..1 are scaled by 255 and truncated, so 0.5 becomes 127. Values outside 0..1
        // are passed on without clamping.
        setColorOpaque((int) (r * 255), (int) (g * 255), (int) (b * 255));
    }

    /**
     * Sets the color to the given color. The color is presumed opaque.
     */
    @Override
    public void setColorOpaque_I(int rgb) {
        // Only the low 24 bits are read, and any alpha byte in rgb is ignored. For example,
        // 0xFF8040 gives r 255, g 128, b 64.
        int r = rgb >> 16 & 255;
        int g = rgb >> 8 & 255;
        int b = rgb & 255;
        setColorOpaque(r, g, b);
    }

    /**
     * Sets the color to the given RGBA float values. Args: red, green, blue, alpha
     */
    @Override
    public void setColorRGBA_F(float r, float g, float b, float a) {
        setColorRGBA((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
    }

    /**
     * Sets the color to the given color and alpha. Args: color, alpha
     */
    @Override
    public void setColorRGBA_I(int rgb, int a) {
        // Alpha comes from the parameter, never from the top byte of rgb.
        int r = rgb >> 16 & 255;
        int g = rgb >> 8 & 255;
        int b = rgb & 255;
        setColorRGBA(r, g, b, a);
    }

    public abstract void checkIsDrawing();

    @Override
    public void startDrawingQuads() {
        startDrawing(GL11.GL_QUADS);
    }
}
