/*
 * Computes the fog colour and a smoothed fog brightness, then loads them into OpenGL fog state.
 * updateBrightness moves the brightness a step at a time and keeps the previous value, and
 * updateFogColor blends between the two with partialTick. updateFogColor fills the shared colour
 * fields that setupFog reads, so it must run first in a frame. setupFog then picks exponential fog
 * under water or lava, and linear fog capped by weather otherwise.
 */
package net.minecraft.client.render;

import java.nio.FloatBuffer;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.client.render.camera.CameraUtil;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.phys.Vec3d;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class FogManager {
	public static final int FOG_MODE_SKY = -1;
	public static final int FOG_MODE_NORMAL = 0;

	public final Minecraft mc;

	public float fogRed;
	public float fogGreen;
	public float fogBlue;

	public float fogBrightnessOld;
	public float fogBrightness;

	/**
	 * One reusable direct buffer for passing the fog colour to GL; only the first four slots are
	 * used.
	 */
	private final FloatBuffer fogColorBuffer = GLAllocation.createDirectFloatBuffer(16);

    public FogManager(Minecraft mc) {
        this.mc = mc;
    }

	public void updateBrightness() {
		// Saves the previous value so updateFogColor can interpolate between the last two updates.
		this.fogBrightnessOld = this.fogBrightness;
		float fogModifier = mc.theWorld.getCurrentWeather() != null ? mc.theWorld.getCurrentWeather().fogDistance : 1F;
		// With weather fogDistance 0.5, intensity 1 and power 1 the modifier is 0.5; at intensity
		// 0 it stays 1, so clear weather leaves fog untouched.
		fogModifier = 1.0F - (1.0F - fogModifier) * mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherPower();

		float brightnessAtCamera = mc.theWorld.getLightBrightness(MathHelper.floor_double(mc.activeCamera.getX(1.0F)), MathHelper.floor_double(mc.activeCamera.getY(1.0F)), MathHelper.floor_double(mc.activeCamera.getZ(1.0F)));
		if (mc.fullbright) brightnessAtCamera = 1F;

		// Legacy value 0 gives the full weather modifier and value 3 gives 0, so shorter render
		// distances pull fog brightness toward 1.
		float renderDistanceModifier = (3 - this.mc.gameSettings.renderDistance.value.legacyValue) * fogModifier / 3F;
		float newBrightness = brightnessAtCamera * (1.0F - renderDistanceModifier) + renderDistanceModifier;

		// Eases 10% of the way each call: from 0.2 toward 1.0 the next value is 0.28.
		this.fogBrightness += (newBrightness - this.fogBrightness) * 0.1F;
	}

	public void setupFog(int fogMode, float farPlaneDistance, float partialTick) {
        // Uses the colour left by the latest updateFogColor.
        GL11.glFog(GL11.GL_FOG_COLOR, buffer(this.fogRed, this.fogGreen, this.fogBlue, 0.5F));
		GL11.glNormal3f(0.0F, -1.0F, 0.0F);
        GL11.glColor4f(1F, 1F, 1F, 1F);

		if (CameraUtil.isUnderLiquid(this.mc.activeCamera, this.mc.theWorld, Material.water, partialTick)) {
			GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
			GL11.glFogf(GL11.GL_FOG_DENSITY, 0.1F);
		} else if (CameraUtil.isUnderLiquid(this.mc.activeCamera, this.mc.theWorld, Material.lava, partialTick)) {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
            GL11.glFogf(GL11.GL_FOG_DENSITY, 2.0F);
		} else {
			// Cap is 16 times the EXTREME chunk count, shrunk further by weather.
			float maxFogDistance = 16 * RenderDistance.EXTREME.chunks;

			float fogDistance = farPlaneDistance;
			float fogModifier = mc.theWorld.getCurrentWeather() != null ? mc.theWorld.getCurrentWeather().fogDistance : 1F;
			fogModifier = 1.0F - (1.0F - fogModifier) * mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherPower();
			if (fogDistance > maxFogDistance * fogModifier) fogDistance = maxFogDistance * fogModifier;
			// Photo mode replaces the capped value with the far plane scaled by its own fog
			// setting.
			if (this.mc.currentScreen instanceof GuiPhotoMode) fogDistance = farPlaneDistance * ((GuiPhotoMode) this.mc.currentScreen).getFog(partialTick);

            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
            // Linear fog starts at a quarter of its end, so a distance of 256 gives start 64 and
            // end 256.
            GL11.glFogf(GL11.GL_FOG_START, fogDistance * 0.25F);
            GL11.glFogf(GL11.GL_FOG_END, fogDistance);
            GL11.glFogf(GL11.GL_FOG_DENSITY, 1F);

			// Sky fog starts at the eye and ends sooner, at 0.8 of the distance.
			if (fogMode == FOG_MODE_SKY) {
                GL11.glFogf(GL11.GL_FOG_START, 0.0F);
                GL11.glFogf(GL11.GL_FOG_END, fogDistance * 0.8F);
			}

			// NV fog distance mode: radial (eye distance) fog
			if (OpenGLHelper.enableSphericalFog) GL11.glFogi(34138, 34139);

			// Checked after the sky case, so in the nether fog always starts at 0 whatever the
			// mode.
			if (this.mc.theWorld.dimension == Dimension.nether) {
                GL11.glFogf(GL11.GL_FOG_START, 0.0F);
			}
		}

        // Makes later glColor calls drive the front ambient material.
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glColorMaterial(GL11.GL_FRONT, GL11.GL_AMBIENT);
    }

	public void updateFogColor(float partialTick) {
		World world = this.mc.theWorld;
		// Legacy value 0 gives 1/4, whose fourth root is about 0.707, so the scale is about 0.293;
		// value 3 gives 1/1, so the scale is 0 and sky colour is not mixed in.
		float renderDistanceScale = 1.0F / (4 - this.mc.gameSettings.renderDistance.value.legacyValue);
		renderDistanceScale = 1.0F - (float) Math.pow(renderDistanceScale, 0.25D);

		Vec3d skyColor = world.getSkyColor(this.mc.activeCamera, partialTick);
		float rSky = (float) skyColor.xCoord;
		float gSky = (float) skyColor.yCoord;
		float bSky = (float) skyColor.zCoord;

		Vec3d worldColor = world.getFogColor(this.mc.activeCamera, partialTick);
		this.fogRed = (float) worldColor.xCoord;
		this.fogGreen = (float) worldColor.yCoord;
		this.fogBlue = (float) worldColor.zCoord;
		// Moves the fog colour that fraction of the way toward the sky colour.
		this.fogRed += (rSky - this.fogRed) * renderDistanceScale;
		this.fogGreen += (gSky - this.fogGreen) * renderDistanceScale;
		this.fogBlue += (bSky - this.fogBlue) * renderDistanceScale;

		if (world.getCurrentWeather() != null) {
			float[] out = world.getCurrentWeather().modifyFogColor(this.fogRed, this.fogGreen, this.fogBlue, world.weatherManager.getWeatherIntensity() * world.weatherManager.getWeatherPower());
			this.fogRed = out[0];
			this.fogGreen = out[1];
			this.fogBlue = out[2];
		}

		// Liquid checks replace any weather result; water is tested before lava.
		if (CameraUtil.isUnderLiquid(this.mc.activeCamera, world, Material.water, partialTick)) {
			this.fogRed = 0.02F;
			this.fogGreen = 0.02F;
			this.fogBlue = 0.2F;

			if (this.mc.gameSettings.biomeWater.value) {
				int x = MathHelper.floor_double(this.mc.activeCamera.getX(partialTick));
				int z = MathHelper.floor_double(this.mc.activeCamera.getZ(partialTick));
				double temp = world.getBlockTemperature(x, z);
				double humid = world.getBlockHumidity(x, z);
				int waterColor = Colorizers.water.getColor(temp, humid);

				// Unpacks 8-bit channels from the packed int; a red byte of 64 gives about 0.251,
				// halved to about 0.125 below.
				float red = (waterColor >> 16 & 255) / 255F;
				float green = (waterColor >> 8 & 255) / 255F;
				float blue = (waterColor & 255) / 255F;

				red = MathHelper.clamp(red, 0F, 1F);
				green = MathHelper.clamp(green, 0F, 1F);
				blue = MathHelper.clamp(blue, 0F, 1F);

				this.fogRed = red * 0.5F;
				this.fogGreen = green * 0.5F;
				this.fogBlue = blue * 0.5F;
			}
		} else if (CameraUtil.isUnderLiquid(this.mc.activeCamera, world, Material.lava, partialTick)) {
			this.fogRed = 0.6F;
			this.fogGreen = 0.1F;
			this.fogBlue = 0.0F;
		}

		// Same interpolation as entity positions, between the last two updateBrightness results.
		float brightness = this.fogBrightnessOld + (this.fogBrightness - this.fogBrightnessOld) * partialTick;
		this.fogRed *= brightness;
		this.fogGreen *= brightness;
		this.fogBlue *= brightness;

		// Model viewer colour is set after the brightness scaling, so it is not dimmed.
		if (this.mc.currentScreen instanceof GuiModelViewer) {
			float[] color = ((GuiModelViewer) this.mc.currentScreen).getBackgroundFogColor();
			this.fogRed = color[0];
			this.fogGreen= color[1];
			this.fogBlue = color[2];
		}

        // Also used as the screen clear colour so cleared areas match the fog.
        GL11.glClearColor(this.fogRed, this.fogGreen, this.fogBlue, 0F);
    }

	private FloatBuffer buffer(float r, float g, float b, float a) {
		// Clear then flip leaves position 0 and limit 4, so GL reads exactly the four values just
		// written.
		this.fogColorBuffer.clear();
		this.fogColorBuffer.put(r).put(g).put(b).put(a);
		this.fogColorBuffer.flip();
		return this.fogColorBuffer;
	}
}
