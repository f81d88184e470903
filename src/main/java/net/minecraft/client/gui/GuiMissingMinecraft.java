/*
 * Shows a notice screen with a title, five body lines, a quit button and two link labels that open
 * pages in the system browser. Behind them drawBackground layers a tiled texture, a dirt layer and
 * a gradient. The dirt layer fades according to the ticks counter, which tick increments.
 */
package net.minecraft.client.gui;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.opengl.GL11;

public class GuiMissingMinecraft extends GuiScreen {
	/**
	 * Counts screen ticks; drawBackground uses the count to fade the dirt layer.
	 */
	public int ticks = 0;

	@Override
	public void init() {
		I18n i18n = I18n.getInstance();
		// Clearing first keeps a repeated init from stacking duplicate controls.
		this.controlList.clear();
		String text = i18n.translateKey("gui.no_minecraft.button.guide");
		int guideOffset = 64;
		this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 120 + 12, i18n.translateKey("gui.no_minecraft.button.quit")));
		// Placed 64 pixels below the top of the body text, past the last body line at 54.
		GuiClickableLabel btnGuide = new GuiClickableLabel(1, this.width / 2 - 170, this.height / 4 - 60 + 60 + guideOffset, text, 8165866);
		this.controlList.add(btnGuide);
		// Pinned to the left edge, one font line plus 4 pixels above the bottom.
		this.controlList.add(new GuiClickableLabel(2, 0, this.height - this.fontRenderer.fontHeight - 4, i18n.translateKey("gui.main_menu.button.discord"), 5793266));
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		I18n i18n = I18n.getInstance();
		this.drawBackground(partialTick);
		this.drawStringCentered(this.fontRenderer, i18n.translateKey("gui.no_minecraft.label.title"), this.width / 2, this.height / 4 - 60 + 20, 16777056);
		// Body lines share the guide label's left edge; the 18-pixel steps leave wider gaps than
		// the 9-pixel steps, separating groups of lines.
		this.drawString(this.fontRenderer, i18n.translateKey("gui.no_minecraft.label.body.1"), this.width / 2 - 170, this.height / 4 - 60 + 60 + 0, 14606046);
		this.drawString(this.fontRenderer, i18n.translateKey("gui.no_minecraft.label.body.2"), this.width / 2 - 170, this.height / 4 - 60 + 60 + 18, 14606046);
		this.drawString(this.fontRenderer, i18n.translateKey("gui.no_minecraft.label.body.3"), this.width / 2 - 170, this.height / 4 - 60 + 60 + 27, 14606046);
		this.drawString(this.fontRenderer, i18n.translateKey("gui.no_minecraft.label.body.4"), this.width / 2 - 170, this.height / 4 - 60 + 60 + 45, 14606046);
		this.drawString(this.fontRenderer, i18n.translateKey("gui.no_minecraft.label.body.5"), this.width / 2 - 170, this.height / 4 - 60 + 60 + 54, 14606046);
		super.drawScreen(mouseX, mouseY, partialTick);
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		// Disabled buttons are ignored.
		if (!button.enabled) {
			return;
		}

		if (button.id == 0) {
			this.mc.shutdown();
		}

		Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
		// Link ids open a page only when browsing is supported; a failing browse call is only
		// printed.
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			if (button.id == 1) {
				try {
					desktop.browse(URI.create("https://www.project.example/installation-guide/"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (button.id == 2) {
				try {
					desktop.browse(URI.create("https://project.example/discord"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void tick() {
		++this.ticks;
	}

	public void drawBackground(float partialTick) {
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_FOG);
		Tessellator tessellator = Tessellator.instance;
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/assets/minecraft/textures/block/netherrack_mossy.png"));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_BLEND);
		float tileSize = 32.0F;
		tessellator.startDrawingQuads();
		tessellator.setColorOpaque_I(4210752);
		// Texture coordinates of size divided by 32 repeat the texture every 32 units, about 13.3
		// times across a screen 427 wide.
		tessellator.addVertexWithUV(0.0, this.height, 0.0, 0.0, this.height / tileSize);
		tessellator.addVertexWithUV(this.width, this.height, 0.0, this.width / tileSize, this.height / tileSize);
		tessellator.addVertexWithUV(this.width, 0.0, 0.0, this.width / tileSize, 0.0);
		tessellator.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);
		tessellator.draw();

		// dirt overlay fades out very slowly over time
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/assets/minecraft/textures/block/dirt.png"));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.startDrawingQuads();
		// Alpha falls linearly from 1 to 0 over 80000 ticks, reaching 0.5 after 40000, and is
		// clamped at 0 after that.
		tessellator.setColorRGBA_F(0.2509804F, 0.2509804F, 0.2509804F, MathHelper.clamp(1.0f - (ticks + partialTick) / 80000.0f, 0, 1));
		tessellator.addVertexWithUV(0.0, this.height, 0.0, 0.0, this.height / tileSize);
		tessellator.addVertexWithUV(this.width, this.height, 0.0, this.width / tileSize, this.height / tileSize);
		tessellator.addVertexWithUV(this.width, 0.0, 0.0, this.width / tileSize, 0.0);
		tessellator.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);
		tessellator.draw();

		// A vertical gradient overlay, from the first colour at the top to the second at the
		// bottom, is drawn last over both layers.
		this.drawGradientRect(0, 0, this.width, this.height, 0x22402020, 0xFF501010);
	}
}
