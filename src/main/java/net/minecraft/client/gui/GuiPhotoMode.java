/*
 * Runs a photo mode screen where the player orbits, tilts, zooms and pans the world view, sets the
 * time of day, forces a season, changes fog, toggles the player and cycles shaders, then saves a
 * screenshot. Each camera quantity keeps a current value, the value before the last easing step,
 * and a goal. Input handlers and sliders only move goals, and drawScreen eases each current value
 * toward its goal. The public getters blend the last and current values by partialTick. When
 * shaders are enabled, init swaps in a PhotoModeRenderer and onClosed puts back the previous
 * renderer and the original world time.
 */
package net.minecraft.client.gui;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.shader.PhotoModeRenderer;
import net.minecraft.client.render.shader.Shaders;
import net.minecraft.core.Global;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.ScreenShot;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.Seasons;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiPhotoMode extends GuiScreen {
	private GuiButton buttonRotateLeft;
	private GuiButton buttonRotateRight;
	private GuiButton buttonCenterScreen;
	private GuiSlider sliderTimeOfDay;
	private GuiButton buttonSeason;
	private GuiButton buttonTakeScreenshot;
	private GuiButton buttonExit;
	private GuiSlider sliderFog;
	private GuiSlider sliderTilt;

	private GuiButton buttonShaders;
	private GuiSlider sliderIntensity;
	private GuiButton buttonShowPlayer;

	/**
	 * World time captured at construction. It is restored on close and used as the fallback when
	 * the time slider sits at 0 or the season is left at default.
	 */
	private final long originalTOD;
	/**
	 * Tick within the day, 0 to 23999. -1 means unset, and init then fills it from originalTOD; if
	 * init runs again the kept value is pushed back into the slider.
	 */
	private long desiredTOD = -1;
	/**
	 * Start tick of the day being shown, always a multiple of 24000; for example originalTOD 50000
	 * gives 48000.
	 */
	private long desiredDay = -1;
	/**
	 * -1 keeps the world's own season, 0 to 3 index the season array built in updateButtonsText.
	 */
	private int desiredSeason = -1;
	public boolean showPlayer = true;

	/**
	 * Each triplet below works the same way: the eased current value, its value before the latest
	 * easing step, and the target that input sets.
	 */
	protected float iRotation = 0.0F; // world rotation
	protected float lastIRotation = 0.0F; // last world rotation
	protected float iRotationGoal = 0.0F; // world rotation goal

	protected float iZoom = 1F; // graphics zoom level
	protected float lastIZoom = 1F; // last graphics zoom level
	protected float iZoomGoal = 1F; // graphics zoom level goal

	/**
	 * Tilt in degrees; 30 matches the tilt slider's starting value of 30/90.
	 */
	protected float iTilt = 30.0F;
	protected float lastITilt = 30.0F;
	protected float iTiltGoal = 30.0F;

	/**
	 * Fog factor, 1 at a full slider, derived as 2^(8v-8) in drawScreen.
	 */
	private float iFog = 1.0F;
	private float lastIFog = 1.0F;
	private float iFogGoal = 1.0F;

	protected float iPanX = 0.0F; // x panning value
	protected float lastIPanX = 0.0F; // last x panning value
	protected float iPanXGoal = 0.0F; // x panning value goal

	protected float iPanY = 0.0F; // y panning value
	protected float lastIPanY = 0.0F; // last y panning value
	protected float iPanYGoal = 0.0F; // y panning value goal

	/**
	 * Drag state: the press position and the pan and rotation at press time, so a drag offsets
	 * from that snapshot instead of accumulating per move event.
	 */
	private boolean isMouseDown = false;
	private int mouseButton;
	private int mouseDownX;
	private int mouseDownY;
	private float lastEndPanX;
	private float lastEndPanY;
	private float lastEndRotation;

	public float intensityValue = 1.0F;

	/**
	 * Set by the screenshot button and consumed by the next drawScreen, which skips
	 * super.drawScreen for that frame and saves the image instead.
	 */
	protected boolean shouldScreenshot = false;

	protected PhotoModeRenderer photoModeRenderer;
	public Renderer previousRenderer;

	protected boolean showHelpText = true;

	/**
	 * The photo renderer must exist before init, which queries its active shader. The current
	 * renderer is saved so onClosed can put it back, and season and light are refreshed before the
	 * time is read.
	 */
	public GuiPhotoMode() {
		final Minecraft mc = Minecraft.getMinecraft(this);
		if (Shaders.enableShaders) {
			this.photoModeRenderer = new PhotoModeRenderer(mc, this);
		}
		this.previousRenderer = mc.renderer;
		mc.theWorld.updateSeasonAndLight();
		this.originalTOD = mc.theWorld.getWorldTime();
	}

	/**
	 * Linear blend between easing steps; last 0, current 1 and partialTick 0.25 give 0.25. The
	 * five getters below follow the same formula.
	 */
	public float getRotation(float partialTick) {
		return this.lastIRotation + (this.iRotation - this.lastIRotation) * partialTick;
	}

	public float getZoom(float partialTick) {
		return this.lastIZoom + (this.iZoom - this.lastIZoom) * partialTick;
	}

	public float getTilt(float partialTick) {
		return this.lastITilt + (this.iTilt  - this.lastITilt) * partialTick;
	}

	public float getFog(float partialTick) {
		return this.lastIFog + (this.iFog - this.lastIFog) * partialTick;
	}

	public float getPanX(float partialTick) {
		return this.lastIPanX + (this.iPanX - this.lastIPanX) * partialTick;
	}

	public float getPanY(float partialTick) {
		return this.lastIPanY + (this.iPanY - this.lastIPanY) * partialTick;
	}

	/**
	 * Builds the layout. The bottom row centres a 98-wide screenshot button between two 20-wide
	 * arrows with 2 px gaps; at width 400 the arrows sit at x 129 and 251, and the screenshot
	 * button spans 151 to 249.
	 */
	@Override
	public void init() {
		super.init();

		final I18n i18n = I18n.getInstance();

		this.buttonExit = new GuiButton(5, 0, 0, 20, 20, "X");

		this.buttonRotateLeft = new GuiButton(0, this.width / 2 - 49 - 2 - 20, this.height - 20, 20, 20, "<");
		this.buttonRotateRight = new GuiButton(1, this.width / 2 + 49 + 2, this.height - 20, 20, 20, ">");
		this.buttonTakeScreenshot = new GuiButton(4, this.width / 2 - 49, this.height - 20, 98, 20, i18n.translateKey("gui.photo_mode.button.take_screenshot"));

		this.buttonCenterScreen = new GuiButton(10, this.width - 120, 0, 120, 20, i18n.translateKey("gui.photo_mode.button.center_camera"));
		this.buttonShowPlayer = new GuiButton(11, this.width - 120, 0, 120, 20, "");
		// The time, fog and season controls are always created because updateButtonsText and
		// drawScreen read them, even when they are not added to the list.
		this.sliderTimeOfDay = new GuiSlider(2, this.width - 120, 0, 120, 20, "", 0);

		this.buttonSeason = new GuiButton(3, this.width - 120, 0, 120, 20, "");

		this.sliderFog = new GuiSlider(6,  this.width - 120, 0, 120, 20, "", 1F);
		this.sliderTilt = new GuiSlider(7,  this.width - 120, 0, 120, 20, "", 30F / 90F);

		if (Shaders.enableShaders) {
			this.buttonShaders = new GuiButton(8, this.width - 120, 0, 120, 20, "");
			this.sliderIntensity = new GuiSlider(9, this.width - 120, 0, 120, 20, "", this.intensityValue);

			// Intensity has no effect without a shader, so it starts disabled.
			if (this.photoModeRenderer.getActiveShader() == null) {
				this.sliderIntensity.enabled = false;
			}
		}

		this.controlList.add(this.buttonCenterScreen);
		this.controlList.add(this.buttonShowPlayer);
		this.controlList.add(this.sliderTilt);

		final Minecraft mc = this.mc;
		if (Shaders.enableShaders) {
			mc.setRenderer(this.photoModeRenderer);
		}

		// Time, fog and season controls rewrite world time, so they are offered only when the
		// world is not client side.
		if (!mc.theWorld.isClientSide) {
			this.controlList.add(this.sliderTimeOfDay);
			this.controlList.add(this.sliderFog);
			this.controlList.add(this.buttonSeason);
		}

		if (Shaders.enableShaders) {
			this.controlList.add(this.buttonShaders);
			this.controlList.add(this.sliderIntensity);
		}

		// Stacks every control added so far down the right edge, 21 px apart from y 0. It runs
		// before the bottom-row buttons are added so their positions stay fixed.
		int i = 0;
		for (GuiButton button : this.controlList) {
			button.yPosition = i++ * 21;
		}

		this.controlList.add(this.buttonRotateLeft);
		this.controlList.add(this.buttonRotateRight);
		this.controlList.add(this.buttonTakeScreenshot);
		this.controlList.add(this.buttonExit);

		if (this.desiredTOD == -1) {
			this.desiredTOD = this.originalTOD % 24000L;
		} else {
			this.sliderTimeOfDay.sliderValue = this.desiredTOD / 24000F;
		}

		// Integer division drops the time within the day; 50000 / 24000 = 2, giving 48000.
		if (this.desiredDay == -1) {
			this.desiredDay = this.originalTOD / 24000L * 24000L;
		}

		this.updateButtonsText();
	}

	@Override
	public void onClosed() {
		// World time is restored before updateSeasonAndLight so season and light match the real
		// time again.
		final Minecraft mc = this.mc;
		mc.theWorld.setWorldTimeUpdateTicks(this.originalTOD);
		if (Shaders.enableShaders) {
			mc.setRenderer(this.previousRenderer);
		}
		mc.theWorld.updateSeasonAndLight();
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		// The goal steps by one and is truncated to a whole number, which discards any fraction
		// left by a drag; 2.7 + 1 = 3.7 becomes 3.
		if (button == this.buttonRotateLeft) {
			this.iRotationGoal += 1.0F;
			this.iRotationGoal = (int)this.iRotationGoal;
		} else if (button == this.buttonRotateRight) {
			this.iRotationGoal -= 1.0F;
			this.iRotationGoal = (int)this.iRotationGoal;
		} else if (button == this.buttonSeason) {
			// Cycles -1, 0, 1, 2, 3, then back to -1 for the world's own season.
			this.desiredSeason++;
			if (this.desiredSeason > 3) {
				this.desiredSeason = -1;
			}
			if (this.desiredSeason == -1) {
				this.desiredDay = this.originalTOD / 24000L * 24000L;
			} else {
				// Fixed day per season; season 2 gives 168000 * 2 + 72000 = 408000.
				this.desiredDay = 168000L * this.desiredSeason + 72000L;
			}
			// The chosen day plus the chosen tick within it become the shown world time, and light
			// and season are recomputed from it.
			this.mc.theWorld.setWorldTimeUpdateTicks(this.desiredDay + this.desiredTOD);
			this.mc.theWorld.updateSeasonAndLight();
		} else if (button == this.buttonTakeScreenshot) {
			this.shouldScreenshot = true;
		} else if (button == this.buttonExit) {
			this.mc.displayGuiScreen(null);
		} else if (button == this.buttonShaders) {
			// Holding Ctrl jumps back to the first shader, otherwise it advances to the next one.
			final boolean ctrl = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
			if (ctrl) {
				this.photoModeRenderer.first();
			} else {
				this.photoModeRenderer.next();
			}

			this.sliderIntensity.enabled = this.photoModeRenderer.getActiveShader() != null;
		} else if (button == this.buttonCenterScreen) {
			this.iPanXGoal = 0.0F;
			this.iPanYGoal = 0.0F;
		} else if (button == this.buttonShowPlayer) {
			this.showPlayer = !this.showPlayer;
		}

		// Every button path ends here so labels reflect the new state.
		this.updateButtonsText();
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		// The superclass handles the click first. A drag only starts when no control ended up
		// selected and no drag is already active.
		super.mouseClicked(mouseX, mouseY, mouseButton);
		if (this.isMouseDown || this.selectedButton != null) {
			return;
		}

		this.showHelpText = false;

		this.isMouseDown = true;
		this.mouseDownX = mouseX;
		this.mouseDownY = mouseY;
		this.lastEndPanX = this.iPanX;
		this.lastEndPanY = this.iPanY;
		this.lastEndRotation = this.iRotation;
		this.mouseButton = mouseButton;
	}

	@Override
	public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
		super.mouseMovedOrButtonReleased(mouseX, mouseY, mouseButton);
		// A mouseButton of -1 marks plain motion; any other value is a release, which ends the
		// drag.
		if (this.isMouseDown && mouseButton != -1) {
			this.isMouseDown = false;
		} else if (this.isMouseDown) {
			if (this.mouseButton == 0) {
				// Pan is scaled by 2^zoom / 3, so each pixel moves the view less as zoom grows; at
				// zoom 1 the divisor is 0.667 and a 10 px drag pans 15 units.
				final float div = (float)Math.pow(2F, this.iZoom) / 3F;
				this.iPanXGoal = this.lastEndPanX + (mouseX - this.mouseDownX) / div;
				this.iPanYGoal = this.lastEndPanY + (mouseY - this.mouseDownY) / div;
			} else {
				// Other buttons rotate instead, one unit per 128 px of horizontal drag from the
				// press point.
				this.iRotationGoal = this.lastEndRotation + (mouseX - this.mouseDownX) / 128F;
			}
		}
	}

	/**
	 * Time of the last easing step, used to run easing at most once per 5 ms.
	 */
	protected long lastUpdateTime = 0;

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		// Resets the viewport and both matrices to an orthographic projection over the scaled
		// resolution, depth 1000 to 3000, shifted to z -2000. The depth clear lets the GUI draw
		// over whatever is already in the frame.
		GL11.glViewport(0, 0, this.mc.resolution.width, this.mc.resolution.height);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, this.mc.resolution.scaledWidth, this.mc.resolution.scaledHeight, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

		final long currentTime = System.currentTimeMillis();
		// Each step saves the last value, then closes 8% of the remaining gap (40% for pan) and
		// snaps to the goal within a small threshold. For example, zoom 1 with goal 1.25 becomes
		// 1.02 after one step.
		if (currentTime > this.lastUpdateTime + 5L) {
			this.lastIZoom = this.iZoom;
			if (this.iZoom != this.iZoomGoal) {
				this.iZoom += (this.iZoomGoal - this.iZoom) * 0.08F;
				if (Math.abs(this.iZoom - this.iZoomGoal) < 0.0005F) {
					this.iZoom = this.iZoomGoal;
				}
			}

			this.lastIRotation = this.iRotation;
			if (this.iRotation != this.iRotationGoal) {
				this.iRotation += (this.iRotationGoal - this.iRotation) * 0.08F;
				if (Math.abs(this.iRotation - this.iRotationGoal) < 0.0005F) {
					this.iRotation = this.iRotationGoal;
				}
			}

			this.lastITilt = this.iTilt;
			if (this.iTilt != this.iTiltGoal) {
				this.iTilt += (this.iTiltGoal - this.iTilt) * 0.08F;
				if (Math.abs(this.iTilt  - this.iTiltGoal) < 0.01F) {
					this.iTilt = this.iTiltGoal;
				}
			}

			this.lastIFog = this.iFog;
			if (this.iFog != this.iFogGoal) {
				this.iFog += (this.iFogGoal - this.iFog) * 0.08F;
				if (Math.abs(this.iFog - this.iFogGoal) < 0.0001F / 2F) {
					this.iFog = this.iFogGoal;
				}
			}

			this.lastIPanX = this.iPanX;
			if (this.iPanX != this.iPanXGoal) {
				this.iPanX += (this.iPanXGoal - this.iPanX) * 0.4F;
				if (Math.abs(this.iPanX - this.iPanXGoal) < 0.01F) {
					this.iPanX = this.iPanXGoal;
				}
			}

			this.lastIPanY = this.iPanY;
			if (this.iPanY != this.iPanYGoal) {
				this.iPanY += (this.iPanYGoal - this.iPanY) * 0.4F;
				if (Math.abs(this.iPanY - this.iPanYGoal) < 0.01F) {
					this.iPanY = this.iPanYGoal;
				}
			}
			this.lastUpdateTime = currentTime;
		}

		// Centring is offered only while the view is off centre and not already heading back to 0.
		this.buttonCenterScreen.enabled = (this.iPanX != 0F || this.iPanY != 0F) && (this.iPanXGoal != 0F || this.iPanYGoal != 0F);

		if (!this.shouldScreenshot) {
			super.drawScreen(mouseX, mouseY, partialTick);
		} else {
			ScreenShot.saveScreenshot(Global.accessor.getMinecraftDir(), this.mc.resolution.width, this.mc.resolution.height);
			this.shouldScreenshot = false;
		}

		// zoom with the mouse wheel
		this.scroll(Mouse.getDWheel());

		// A slider value of 0 means default and falls back to the original tick. Otherwise 0.5
		// gives tick 12000, and the world time becomes desiredDay + 12000.
		if (this.sliderTimeOfDay.dragging) {
			final long sliderTOD = (long) (this.sliderTimeOfDay.sliderValue * 24000F);
			if (this.sliderTimeOfDay.sliderValue == 0F) {
				this.desiredTOD = this.originalTOD % 24000L;
			} else {
				this.desiredTOD = sliderTOD;
			}
			this.mc.theWorld.setWorldTimeUpdateTicks(this.desiredDay + this.desiredTOD);
			this.mc.theWorld.updateSeasonAndLight();
			this.updateButtonsText();
		}

		if (this.sliderTilt.dragging) {
			// Maps the slider to whole degrees, 0 to 90.
			this.iTiltGoal = (int)(this.sliderTilt.sliderValue * 90F);
			this.updateButtonsText();
		}

		if (this.sliderFog.dragging) {
			// Exponential mapping: v 1 gives 1, v 0.5 gives 2^-4 = 0.0625, v 0 gives 2^-8.
			this.iFogGoal = (float)Math.pow(2F, (this.sliderFog.sliderValue * 8F) - 8F);
			this.updateButtonsText();
		}

		if (Shaders.enableShaders) {
			if (this.sliderIntensity.dragging) {
				this.intensityValue = this.sliderIntensity.sliderValue;
				this.updateButtonsText();
			}
		}

		if (this.showHelpText) {
			this.drawStringCentered(this.fontRenderer, I18n.getInstance().translateKey("gui.photo_mode.label.mouse_hint"), this.width / 2, this.height - 36, 0xFFFFFF);
		}
	}

	private void updateButtonsText() {
		final I18n i18n = I18n.getInstance();
		// Guards the first call from init, which runs after the season button exists; the check
		// keeps any earlier call from failing.
		if (this.buttonSeason != null) {
			final Season[] SEASONS = new Season[] {Seasons.OVERWORLD_SPRING, Seasons.OVERWORLD_SUMMER, Seasons.OVERWORLD_FALL, Seasons.OVERWORLD_WINTER};
			String seasonName = i18n.translateKey("gui.photo_mode.button.season.default");
			if (this.desiredSeason >= 0) {
				seasonName = SEASONS[this.desiredSeason].getTranslatedName().toUpperCase(Locale.ROOT);
			}
			this.buttonSeason.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.season", seasonName);
		}

		String timeOfDay = i18n.translateKey("gui.photo_mode.button.time_of_day.default");
		if (this.sliderTimeOfDay.sliderValue != 0F) {
			timeOfDay = String.valueOf((long) (this.sliderTimeOfDay.sliderValue * 24000F));
		}
		this.sliderTimeOfDay.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.time_of_day", timeOfDay);

		this.sliderFog.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.fog", (int) (this.sliderFog.sliderValue * 100) + "%");
		String tilt = i18n.translateKey("gui.photo_mode.button.tilt.default");
		// The default label is shown while the truncated tilt is exactly 30 degrees.
		if ((int) (this.sliderTilt.sliderValue * 90) != 30) {
			tilt = (int) (this.sliderTilt.sliderValue * 90) + " degrees";
		}
		this.sliderTilt.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.tilt", tilt);

		if (Shaders.enableShaders) {
			String activeShader = this.photoModeRenderer.getActiveShader();
			if (activeShader == null) {
				activeShader = i18n.translateKey("gui.photo_mode.button.shader.none");
			}
			activeShader = activeShader.toUpperCase(Locale.ROOT);
			this.buttonShaders.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.shader", activeShader);
			this.sliderIntensity.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.intensity", (int) (this.sliderIntensity.sliderValue * 100) + "%");
		}

		buttonShowPlayer.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.show_player",
				this.showPlayer ? i18n.translateKey("gui.photo_mode.button.show_player.on") : i18n.translateKey("gui.photo_mode.button.show_player.off"));
	}

	/**
	 * Only the sign of the delta counts, so each call moves the zoom goal by 0.25 whatever the
	 * wheel distance.
	 */
	public void scroll(int wheelDelta) {
		if (wheelDelta < 0) {
			this.iZoomGoal -= 0.25F;
		} else if (wheelDelta > 0) {
			this.iZoomGoal += 0.25F;
		}
	}

}
