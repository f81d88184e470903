package net.minecraft.client.render.tessellator;

public abstract class Tessellator {
    /**
     * Single shared tessellator. The constructor argument is passed unchanged to
     * TessellatorStandard.
     */
    public static Tessellator instance = new TessellatorStandard(0x200000);

    /**
     * Draws the data set up in this tessellator.
     */
    public abstract void draw();

    /**
     * Begins a batch in which every four added vertices form one quad.
     */
    public abstract void startDrawingQuads();

    /**
     * Set glBegin mode
     */
    public abstract void startDrawing(int mode);

    /**
     * Sets the texture u and v coordinates of the current vertex
     */
    public abstract void setTextureUV(double u, double v);

    /**
     * Sets the lightmap coordinate for the rendering
     */
    public abstract void setLightmapCoord(int lightmapCoord);

    /**
     * Sets the color to the given opaque float values. Args: red, green, blue
     */
    public abstract void setColorOpaque_F(float r, float g, float b);

    /**
     * Sets the color to the given RGBA float values. Args: red, green, blue, alpha
     */
    public abstract void setColorRGBA_F(float r, float g, float b, float a);

    /**
     * Sets the color to the given color (R, G, B). The color is presumed opaque.
     */
    public abstract void setColorOpaque(int r, int g, int b);

    /**
     * Sets the color of this tessellator to the given color and alpha (R, G, B, A).
     */
    public abstract void setColorRGBA(int r, int g, int b, int a);

    /**
     * Adds a vertex with the specified x,y,z and texture u,v to the current draw call.
     */
    public abstract void addVertexWithUV(double x, double y, double z, double u, double v);

    /**
     * Adds a vertex with the specified x,y,z to the current draw call.
     */
    public abstract void addVertex(double x, double y, double z);

    /**
     * Sets the color to the given color. The color is presumed opaque.
     */
    public abstract void setColorOpaque_I(int rgb);

    /**
     * Sets the color to the given color and alpha. Args: color, alpha
     */
    public abstract void setColorRGBA_I(int rgb, int a);

    public abstract void disableColor();

    public abstract void setNormal(float x, float y, float z);

    /**
     * Sets the translation for all vertices in the current draw call.
     */
    public abstract void setTranslation(double x, double y, double z);

    /**
     * Offsets the translation for all vertices in the current draw call.
     */
    public abstract void offsetTranslation(float x, float y, float z);

    /**
     * Adds the four corners of an axis-aligned rectangle at z = 0. A batch must already be
     * started, and the corners make one quad in a quads batch.
     */
    public abstract void drawRectangle(int x, int y, int width, int height);

    /**
     * The corner (x, y) gets texture coordinate (u, v), and the opposite corner (x + width, y +
     * height) gets (u + uvWidth, v + uvHeight).
     */
    public abstract void drawRectangleWithUV(int x, int y, int width, int height, double u, double v, double uvWidth, double uvHeight);

    public abstract void setUseVBO(boolean useVBO);
}
