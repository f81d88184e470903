/* Stand-in for the game's icon button: a button that draws a region of its texture instead of a label. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiTexturedButton extends GuiButton {
    private final String texture;
    private final int u;
    private final int v;

    public GuiTexturedButton(int id, String texture, int x, int y, int u, int v, int width, int height) {
        super(id, x, y, width, height, "");
        this.texture = texture;
        this.u = u;
        this.v = v;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture(texture));
            drawTexturedModalRect(xPosition, yPosition, u, v, width, height);
        }
    }
}
