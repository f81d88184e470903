// Stand-in for the game's sign renderer: draws the sign's four lines with the font renderer.
package net.minecraft.client.render.tileentity;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.entity.TileEntitySign;

import org.lwjgl.opengl.GL11;

/**
 * Only the text is drawn, unrotated and without the board, unlike the game's sign.
 */
public class TileEntityRendererSign extends TileEntityRenderer<TileEntitySign> {
    @Override
    public void doRender(Tessellator tessellator, TileEntitySign tileEntity, double x, double y, double z, float partialTick) {
        FontRenderer font = getFontRenderer();
        if (font == null) return;
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F, (float) y + 0.75F, (float) z + 0.5F);
        for (int i = 0; i < tileEntity.signText.length; i++) {
            font.drawString(tileEntity.signText[i], -font.getStringWidth(tileEntity.signText[i]) / 2, i * 10 - 20, 0);
        }
        GL11.glPopMatrix();
    }
}
