/*
 * Runs the title screen: the constructor picks a random splash line from a bundled text file, init
 * may swap it for a dated message and lays out the controls, and buttonPressed maps button ids to
 * other screens, shutdown or a browser page. When the alpha-menu setting is on, the logo image is
 * drawn as a 3D grid of falling blocks. The image is parsed once, at class load, into rows of '*'
 * and ' ' characters. drawLogo builds the LogoBlock grid lazily, tick advances each block's fall,
 * and drawScreen interpolates between ticks. Clicking the logo toggles that setting and picks a
 * new block type, and clearing logoBlocks forces a fresh drop, while a typed key sequence swaps
 * the in-game HUD class.
 */
package net.minecraft.client.gui;

import java.awt.Desktop;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.options.GuiOptions;
import net.minecraft.client.gui.options.data.OptionsPages;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class GuiMainMenu extends GuiScreen {
	/**
	 * Shown if the constructor cannot read a splash; init may still replace it on certain days of
	 * the year.
	 */
	private String splashText = "missingno";
	private GuiButton multiplayerButton;
	/**
	 * Indexed [column][row], the reverse of logoBlockLayers; null until drawLogo first runs, and
	 * set back to null whenever the alpha menu is switched on.
	 */
	private LogoBlock[][] logoBlocks;
	private static final Block[] BLOCKS_TO_DRAW = new Block[]{Block.stone, Block.dirt, Block.planksOak, Block.cobbleStone, Block.cobbleStoneMossy, Block.basalt, Block.limestone, Block.granite, Block.brickClay, Block.ice, Block.wool, Block.blockSnow, Block.obsidian, Block.netherrack};
	/**
	 * One string per image row, one character per pixel column; filled by the static initializer.
	 */
	private static String[] logoBlockLayers = null;
	/**
	 * Key codes that must be typed in order; codeProgress counts how many have matched so far.
	 */
	private static final int[] KEY_CHAIN = new int[]{23, 32, 31, 25, 23, 31, 25, 24, 25, 32, 28};
	/**
	 * Index into BLOCKS_TO_DRAW for the block that every logo cell is rendered with.
	 */
	private int indexToDraw = 0;
	private int codeProgress = 0;
	private int logoClickCounter = 0;
	private static final Random rand = new Random();
	/**
	 * Toggled by clicking the version text area at top-left; switches that line to a fixed
	 * build-time string.
	 */
	private boolean showBuildTime = false;

	static {
		// Runs once per class load, so every menu instance shares the same parsed logo.
		loadLogo();
	}

	/**
	 * Reads the splash file line by line, trims each line, skips blank ones and picks one at
	 * random. A missing resource gives a null stream that makes the reader constructor throw, and
	 * a file with no usable lines makes nextInt(0) throw; both end in the catch and keep the
	 * default text.
	 */
	public GuiMainMenu() {
		// Clears a static flag on the pause menu each time a title screen is built.
		GuiIngameMenu.photoModeDisabled = false;
		InputStream stream = null;

		try {
			stream = GuiMainMenu.class.getResourceAsStream("/title/splashes.txt");
			List<String> allSplashes = new ArrayList<>();
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));

			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (!line.isEmpty()) {
					allSplashes.add(line);
				}
			}

			this.splashText = allSplashes.get(rand.nextInt(allSplashes.size()));
		} catch (Exception e) {
			// keep the default splash text
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public void keyTyped(char c, int keyCode, int mouseX, int mouseY) {
		// typing the full key sequence toggles the alternative ingame HUD
		if (keyCode == KEY_CHAIN[this.codeProgress]) {
			// A match advances by one; the sequence has eleven keys.
			++this.codeProgress;
			// On the last key, the HUD flips between the two classes, a sound plays, and the count
			// restarts so the sequence can be entered again.
			if (this.codeProgress == KEY_CHAIN.length) {
				if (this.mc.ingameGUI instanceof GuiIngameDoom) {
					this.mc.ingameGUI = new GuiIngame(this.mc);
				} else {
					this.mc.ingameGUI = new GuiIngameDoom(this.mc);
				}

				this.mc.sndManager.playSound("mob.pig", SoundCategory.GUI_SOUNDS, 1.0F, 1.0F);
				this.codeProgress = 0;
			}
		} else {
			// Any other key drops all progress, so the sequence must be typed without a mistake.
			this.codeProgress = 0;
		}

	}

	@Override
	public void init() {
		I18n i18n = I18n.getInstance();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// Calendar.MONTH is zero-based, hence the +1. The first matching date wins.
		if (calendar.get(Calendar.MONTH) + 1 == 1 && calendar.get(Calendar.DAY_OF_MONTH) == 19) {
			this.splashText = i18n.translateKey("gui.main_menu.label.splash.dev_one_birthday");
		} else if (calendar.get(Calendar.MONTH) + 1 == 4 && calendar.get(Calendar.DAY_OF_MONTH) == 29) {
			this.splashText = i18n.translateKey("gui.main_menu.label.splash.dev_two_birthday");
		} else if (calendar.get(Calendar.MONTH) + 1 == 5 && calendar.get(Calendar.DAY_OF_MONTH) == 17) {
			this.splashText = i18n.translateKey("gui.main_menu.label.splash.minecraft_birthday");
		} else if (calendar.get(Calendar.MONTH) + 1 == 7 && calendar.get(Calendar.DAY_OF_MONTH) == 20) {
			this.splashText = i18n.translateKey("gui.main_menu.label.splash.bta_birthday");
		} else if (calendar.get(Calendar.MONTH) + 1 == 12 && calendar.get(Calendar.DAY_OF_MONTH) == 24) {
			this.splashText = i18n.translateKey("gui.main_menu.label.splash.xmas");
		} else if (calendar.get(Calendar.MONTH) + 1 == 1 && calendar.get(Calendar.DAY_OF_MONTH) == 1) {
			this.splashText = i18n.translateKey("gui.main_menu.label.splash.new_year");
		} else if (calendar.get(Calendar.MONTH) + 1 == 10 && calendar.get(Calendar.DAY_OF_MONTH) == 31) {
			this.splashText = i18n.translateKey("gui.main_menu.label.splash.halloween");
		}

		// Top of the button column. With a height of 240 it is 108, giving rows at 108, 132 and
		// 156, and an options row at 180, or at 192 when the quit button shares that row.
		int yPos = this.height / 4 + 48;


		this.controlList.add(new GuiButton(1, this.width / 2 - 100, yPos, i18n.translateKey("gui.main_menu.button.singleplayer")));
		this.controlList.add(this.multiplayerButton = new GuiButton(2, this.width / 2 - 100, yPos + 24, i18n.translateKey("gui.main_menu.button.multiplayer")));
		this.controlList.add(new GuiButton(3, this.width / 2 - 100, yPos + 48, i18n.translateKey("gui.main_menu.button.texture_packs")));

		// Without a quit button, options spans the full 200-pixel width. Otherwise options and
		// quit split the row into two 98-pixel halves with a 4-pixel gap, moved 12 pixels lower.
		if (this.mc.hideQuitButton) {
			this.controlList.add(new GuiButton(0, this.width / 2 - 100, yPos + 72, i18n.translateKey("gui.main_menu.button.options")));
		} else {
			this.controlList.add(new GuiButton(0, this.width / 2 - 100, yPos + 72 + 12, 98, 20, i18n.translateKey("gui.main_menu.button.options")));
			this.controlList.add(new GuiButton(4, this.width / 2 + 2, yPos + 72 + 12, 98, 20, i18n.translateKey("gui.main_menu.button.quit_game")));
		}

		int labelPadding = 1;
		// Three link labels, ids 5 to 7, stacked 12 pixels apart in the bottom-left corner.
		this.controlList.add(new GuiClickableLabel(5, labelPadding, this.height - 36 - labelPadding, i18n.translateKey("gui.main_menu.button.website"), 5941560));
		this.controlList.add(new GuiClickableLabel(6, labelPadding, this.height - 24 - labelPadding, i18n.translateKey("gui.main_menu.button.discord"), 5793266));
		this.controlList.add(new GuiClickableLabel(7, labelPadding, this.height - 12 - labelPadding, i18n.translateKey("gui.main_menu.button.youtube"), 16711680));
		// Sits just right of the options row, takes its image from the shared GUI texture, and
		// opens the language page.
		this.controlList.add(new GuiTexturedButton(8, "/assets/minecraft/textures/gui/gui.png", this.width / 2 + 104, yPos + 72 + 12, 0, 86, 20, 20));
		// An 8x8 button in the bottom-right corner, marked not visible, whose id 9 opens the debug
		// options page.
		GuiButton debugButton = new GuiButton(9, this.width - 8, this.height - 8, 8, 8, "");
		debugButton.visible = false;
		this.controlList.add(debugButton);

		// Multiplayer needs a session; without one the button stays disabled.
		if (this.mc.session == null) {
			this.multiplayerButton.enabled = false;
		}

	}

	@Override
	protected void buttonPressed(GuiButton button) {
		// Each id is tested separately with no else. The ids 0 to 4, 8 and 9 each construct their
		// screen with this menu passed in, or shut the game down.
		if (button.id == 0) {
			this.mc.displayGuiScreen(new GuiOptions(this));
		}

		if (button.id == 1) {
			this.mc.displayGuiScreen(new GuiSelectWorld(this));
		}

		if (button.id == 2) {
			this.mc.displayGuiScreen(new GuiSelectServer(this));
		}

		if (button.id == 3) {
			this.mc.displayGuiScreen(new GuiOptions(this, OptionsPages.TEXTURE_PACKS));
		}

		if (button.id == 4) {
			this.mc.shutdown();
		}

		if (button.id == 8) {
			this.mc.displayGuiScreen(new GuiOptions(this, OptionsPages.LANGUAGE));
		}
		if (button.id == 9) {
			this.mc.displayGuiScreen(new GuiOptions(this, OptionsPages.DEBUG));
		}

		// Link ids 5 to 7 open a browser only when the desktop supports browsing; otherwise the
		// click does nothing, and a failing browse call is only printed.
		Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			if (button.id == 5) {
				try {
					desktop.browse(URI.create("https://project.example"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (button.id == 6) {
				try {
					desktop.browse(URI.create("https://project.example/discord"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (button.id == 7) {
				try {
					desktop.browse(URI.create("https://www.youtube.com/channel/CHANNEL_ID"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void drawBackground() {
		// The animated background is used only when it is enabled and the alpha menu is off; in
		// every other case the plain screen background is drawn.
		if (this.mc.mainMenuBackground.isEnabled() && !this.mc.gameSettings.alphaMenu.value) {
			this.mc.mainMenuBackground.draw();
		} else {
			super.drawBackground();
		}
	}

	@Override
	public void tick() {
		// The grid exists only after drawLogo has run; each tick moves every cell one step of its
		// fall.
		if (this.logoBlocks != null) {
			for (int x = 0; x < this.logoBlocks.length; ++x) {
				for (int y = 0; y < this.logoBlocks[x].length; ++y) {
					this.logoBlocks[x][y].updateLogoEffects();
				}
			}
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		int logoWidth = 274;
		int logoLeft = this.width / 2 - logoWidth / 2;
		int logoTop = 30;
		int logoPadding = 8;
		// Hit box over the logo: with a width of 427, logoLeft is 76, so x runs from 84 to 338 and y
		// from 38 to 70.
		if (mouseX >= logoLeft + logoPadding && mouseX <= logoLeft + 270 - logoPadding && mouseY >= logoTop + logoPadding && mouseY <= logoTop + 48 - logoPadding) {
			if (this.logoClickCounter >= 0) {
				// Picks a random entry, which may be the current one again.
				this.indexToDraw = rand.nextInt(BLOCKS_TO_DRAW.length);
				// Toggling on clears the grid, so the next drawLogo rebuilds it with new start
				// heights and the drop replays; toggling off keeps the old grid.
				this.mc.gameSettings.alphaMenu.toggle();
				if (this.mc.gameSettings.alphaMenu.value) {
					this.logoBlocks = null;
				}

				this.logoClickCounter = 0;
			} else {
				++this.logoClickCounter;
			}
		}
		// A 38x10 area at top-left, over the version text, switches between version and build
		// time.
		if (mouseY >= 2 && mouseY <= 12 && mouseX >= 2 && mouseX <= 40) {
			showBuildTime = !showBuildTime;
		}

	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		I18n i18n = I18n.getInstance();
		this.drawDefaultBackground();
		Tessellator tessellator = Tessellator.instance;
		int logoWidth = 274;
		// For a width of 427, logoLeft is 76; the same numbers place the hit box in mouseClicked.
		int logoLeft = this.width / 2 - logoWidth / 2;
		int logoTop = 30;
		if (!this.mc.gameSettings.alphaMenu.value) {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/title/mclogo.png"));
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// The wide logo is stored in the texture as two stacked 155x64 halves; the second half
			// is drawn to the right of the first.
			this.drawTexturedModalRect(logoLeft + 0, logoTop + 0, 0, 0, 155, 64);
			this.drawTexturedModalRect(logoLeft + 155, logoTop + 0, 0, 64, 155, 64);
		} else {
			this.drawLogo(partialTick);
		}

		tessellator.setColorOpaque_I(16777215);
		GL11.glPushMatrix();
		// The splash is anchored right of centre at y 80 and tilted by 20 degrees.
		GL11.glTranslatef(this.width / 2 + 140, 80.0F, 0.0F);
		GL11.glRotatef(-20.0F, 0.0F, 0.0F, 1.0F);
		// The sine of the current millisecond fraction gives a one-second pulse between 1.7 and
		// 1.8. Dividing by the text width plus 32 shrinks long splashes: a 68-pixel splash keeps
		// that range, and a 168-pixel one is halved.
		float splashScale = 1.8F - MathHelper.abs(MathHelper.sin((System.currentTimeMillis() % 1000L) / 1000.0F * 3.141593F * 2.0F) * 0.1F);
		splashScale = splashScale * 100.0F / (this.fontRenderer.getStringWidth(this.splashText) + 32);
		GL11.glScalef(splashScale, splashScale, splashScale);
		this.drawStringCentered(this.fontRenderer, this.splashText, 0, -8, 16776960);
		GL11.glPopMatrix();
		// Uses the first colour only when the animated background is actually drawn, matching the
		// condition in drawBackground.
		int versionTextColor = !this.mc.gameSettings.alphaMenu.value && this.mc.mainMenuBackground.isEnabled() ? 16777215 : 5263440;
		if (this.showBuildTime) {
			this.drawString(this.fontRenderer, "2024-05-02 00:00:28", 2, 2, versionTextColor);
		} else {
			this.drawString(this.fontRenderer, "Better than Adventure! " + Minecraft.VERSION, 2, 2, versionTextColor);
		}
		String disclaimer = i18n.translateKey("gui.main_menu.label.disclaimer.1");
		// Both disclaimer lines are right-aligned with a 2-pixel margin, 10 pixels apart, above
		// the bottom edge.
		this.drawString(this.fontRenderer, disclaimer, this.width - this.fontRenderer.getStringWidth(disclaimer) - 2, this.height - 20, 16777215);
		disclaimer = i18n.translateKey("gui.main_menu.label.disclaimer.2");
		this.drawString(this.fontRenderer, disclaimer, this.width - this.fontRenderer.getStringWidth(disclaimer) - 2, this.height - 10, 16777215);
		// Controls draw after the logo and text, so they appear on top.
		super.drawScreen(mouseX, mouseY, partialTick);

		if (this.mc.downloadResourcesThread.downloading) {
			// Pulses a grey level: the sine runs from -1 to 1 and is scaled to 0.6 to 1.0, so each
			// channel ranges from 153 to 255. The three equal channels are then packed with full
			// alpha into one ARGB int.
			double brightness = Math.sin((System.currentTimeMillis()) / 1000.0 * 4);
			brightness = brightness * 0.2 + 0.8;
			int channel = (int) Math.round(brightness * 255);
			int color = 0xFF000000 + (channel <<16) + (channel<<8) + channel;
			this.mc.fontRenderer.drawCenteredString(i18n.translateKeyAndFormat("gui.main_menu.label.downloading_resources", this.mc.downloadResourcesThread.downloadProgress, this.mc.downloadResourcesThread.toDownload), this.width / 2, 16, color);
		}

	}

	/**
	 * Renders the logo grid in 3D inside a strip at the top of the window. Afterwards it restores
	 * the projection and model-view matrices, the full viewport and face culling for the rest of
	 * the menu.
	 */
	private void drawLogo(float partialTick) {
		if (this.logoBlocks == null) {
			// Built with columns as the first index; blank cells also get a LogoBlock but are
			// never drawn.
			this.logoBlocks = new LogoBlock[logoBlockLayers[0].length()][logoBlockLayers.length];

			for (int x = 0; x < this.logoBlocks.length; ++x) {
				for (int y = 0; y < this.logoBlocks[x].length; ++y) {
					this.logoBlocks[x][y] = new LogoBlock(x, y);
				}
			}
		}

		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		// The strip is 120 GUI units tall in real pixels. glViewport counts from the bottom, so an
		// origin at the window height minus the strip height puts the strip at the top.
		int viewportHeight = 120 * this.mc.resolution.scale;
		GLU.gluPerspective(70.0F, (float) this.mc.resolution.width / viewportHeight, 0.05F, 100.0F);
		GL11.glViewport(0, this.mc.resolution.height - viewportHeight, this.mc.resolution.width, viewportHeight);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glCullFace(GL11.GL_BACK);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);

		// pass 0 draws the shadow, passes 1 and 2 draw the blocks
		for (int pass = 0; pass < 3; ++pass) {
			// Each pass pushes the same base transform and pops it at the end, so transforms don't
			// accumulate across passes.
			GL11.glPushMatrix();
			GL11.glTranslatef(0.4F, 0.6F, -12.0F);
			if (pass == 0) {
				// The shadow pass clears depth and shifts the whole logo down slightly, with alpha
				// blending on.
				GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
				GL11.glTranslatef(0.0F, -0.4F, 0.0F);
				GL11.glScalef(0.98F, 1.0F, 1.0F);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			}

			if (pass == 1) {
				GL11.glDisable(GL11.GL_BLEND);
				// Clearing depth again lets the solid blocks draw over the shadow; with blending
				// off they render opaque.
				GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
			}

			if (pass == 2) {
				GL11.glEnable(GL11.GL_BLEND);
				// The third pass adds the blocks' colour onto the solid pass, brightening them.
				GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
			}

			// Flips Y so image row 0 ends up at the top, tilts the grid by 15 degrees, squashes
			// depth, and centres the grid by shifting back half the columns and half the rows.
			GL11.glScalef(1.0F, -1.0F, 1.0F);
			GL11.glRotatef(15.0F, 1.0F, 0.0F, 0.0F);
			GL11.glScalef(0.89F, 1.0F, 0.4F);
			GL11.glTranslatef(-logoBlockLayers[0].length() * 0.5F, -logoBlockLayers.length * 0.5F, 0.0F);
			TextureRegistry.blockAtlas.bindTexture();
			if (pass == 0) {
				// The shadow pass swaps the atlas for a black texture, so the same block geometry
				// renders as a dark silhouette.
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/title/black.png"));
			}

			RenderBlocks renderBlocks = new RenderBlocks();

			for (int y = 0; y < logoBlockLayers.length; ++y) {
				for (int x = 0; x < logoBlockLayers[y].length(); ++x) {
					char ch = logoBlockLayers[y].charAt(x);
					// Only '*' cells from loadLogo are drawn; 32 is the space character.
					if (ch != 32) {
						GL11.glPushMatrix();
						LogoBlock block = this.logoBlocks[x][y];
						// Interpolates between the last two tick heights by partialTick for smooth
						// motion between ticks.
						float blockHeight = (float) (block.prevHeight + (block.height - block.prevHeight) * partialTick);
						float brightness = 1.0F;
						float scale = 1.0F;
						if (pass == 0) {
							// Shadows stay on the ground plane but grow and dim with the block's
							// height: at height 25 the scale is 2 and the brightness 0.5, and at
							// rest both are 1.
							scale = blockHeight * 0.04F + 1.0F;
							brightness = 1.0F / scale;
							blockHeight = 0.0F;
						}

						GL11.glTranslatef(x, y, blockHeight);
						GL11.glScalef(scale, scale, scale);
						renderBlocks.renderBlockAsItem(Tessellator.instance, BlockModelDispatcher.getInstance().getDispatch(BLOCKS_TO_DRAW[this.indexToDraw]), BLOCKS_TO_DRAW[this.indexToDraw], brightness);
						GL11.glPopMatrix();
					}
				}
			}

			GL11.glPopMatrix();
		}

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPopMatrix();
		GL11.glViewport(0, 0, this.mc.resolution.width, this.mc.resolution.height);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}

	/**
	 * Gives other classes in this package the shared random source.
	 */
	static Random getRandom() {
		return rand;
	}

	/**
	 * Reads the logo image and turns each row into a string, with '*' where the red channel is
	 * above 128 and a space otherwise. For example, a pixel 0xFFC08040 has red 192 and becomes
	 * '*'. Any failure is only printed.
	 */
	public static void loadLogo() {
		try {
			InputStream inputStream = GuiMainMenu.class.getResourceAsStream("/title/retrologo.png");
			BufferedImage image = ImageIO.read(inputStream);
			inputStream.close();
			logoBlockLayers = new String[image.getHeight()];

			for (int y = 0; y < image.getHeight(); ++y) {
				StringBuilder builder = new StringBuilder();

				for (int x = 0; x < image.getWidth(); ++x) {
					int rgb = image.getRGB(x, y);
					if ((rgb >> 16 & 255) > 128) {
						builder.append('*');
					} else {
						builder.append(' ');
					}
				}

				logoBlockLayers[y] = builder.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * One animated cell of the logo grid; it draws from the menu's shared Random.
	 */
	class LogoBlock {
		public double height;
		public double prevHeight;
		public double dropSpeed;

		public LogoBlock(int x, int y) {
			// Starts high and staggered at 10 plus row plus column plus a random 0 to 32. For
			// example, column 3, row 2 and a random 0.5 give 31, so columns further right tend to
			// land later.
			this.height = this.prevHeight = 10 + y + rand.nextDouble() * 32.0 + x;
		}

		public void updateLogoEffects() {
			// Saves the old height first so drawLogo can interpolate between it and the new one.
			this.prevHeight = this.height;
			if (this.height > 0.0) {
				// Gravity adds -0.6 per tick while above ground, and the speed is then damped by
				// 0.9, so the per-tick drop levels off near 6. Starting at rest from 31, the first
				// two ticks reach 30.4 and 29.26.
				this.dropSpeed += -0.6;
			}

			this.height += this.dropSpeed;
			this.dropSpeed *= 0.9;
			// Landing clamps the height to 0 and zeroes the speed; at 0 no more gravity is added,
			// so the block stays put.
			if (this.height < 0.0) {
				this.height = 0.0;
				this.dropSpeed = 0.0;
			}

		}
	}
}
