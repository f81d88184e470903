/* Stand-in for the game's GUI drawing base (the renderer's): text goes through the FontRenderer stand-in, rectangles through the tessellator. */
package net.minecraft.client.gui;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.tessellator.Tessellator;

import org.lwjgl.opengl.GL11;

public class Gui {
    public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawStringWithShadow(text, x, y, color);
    }

    public void drawStringNoShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawString(text, x, y, color);
    }

    public void drawStringCentered(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawStringWithShadow(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
    }

    public void drawStringCenteredNoShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawString(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
    }

    public void drawGradientRect(int minX, int minY, int maxX, int maxY, int topColor, int bottomColor) {
        Tessellator tessellator = Tessellator.instance;
        // Unlike the game's drawGradientRect, which also turns off texturing and sets the blend
        // function and smooth shading for the draw, this stub only switches blending on and off
        // around it.
        GL11.glEnable(GL11.GL_BLEND);
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_I(topColor & 0xFFFFFF, topColor >>> 24);
        tessellator.addVertex(maxX, minY, 0.0);
        tessellator.addVertex(minX, minY, 0.0);
        tessellator.setColorRGBA_I(bottomColor & 0xFFFFFF, bottomColor >>> 24);
        tessellator.addVertex(minX, maxY, 0.0);
        tessellator.addVertex(maxX, maxY, 0.0);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
        drawTexturedModalRect(x, y, u, v, width, height, width, height);
    }

    /** Draws width x height on screen from a uvWidth x uvHeight region of a 256-texel texture. */
    public void drawTexturedModalRect(double x, double y, int u, int v, int width, int height, int uvWidth, int uvHeight) {
        double scale = 1.0 / 256.0;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x, y + height, 0.0, u * scale, (v + uvHeight) * scale);
        tessellator.addVertexWithUV(x + width, y + height, 0.0, (u + uvWidth) * scale, (v + uvHeight) * scale);
        tessellator.addVertexWithUV(x + width, y, 0.0, (u + uvWidth) * scale, v * scale);
        tessellator.addVertexWithUV(x, y, 0.0, u * scale, v * scale);
        tessellator.draw();
    }
}
