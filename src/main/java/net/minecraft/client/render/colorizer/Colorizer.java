/*
 * Keeps one named set of color tables: a default map, optional per-season maps, and a working map
 * holding the current season blend. setup must run first. It loads the default and only then any
 * seasonal maps, and leaves the colorizer disabled when the default is absent, in which case every
 * lookup returns opaque white. update copies or blends the chosen season maps into the working
 * map, which getColor then reads.
 */
package net.minecraft.client.render.colorizer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.Seasons;

public class Colorizer {
	public final String name;

	private ColorMap defaultColormap;
	private Map<Season, ColorMap> seasonalColormaps;
	private ColorMap currentColormap;

	private boolean enabled = false;

	public Colorizer(String name) {
		this.name = name;
	}

	public void setup(Minecraft minecraft, List<Season> seasons) {
		defaultColormap = new ColorMap(this);
		seasonalColormaps = new HashMap<>();
		currentColormap = new ColorMap(this);

		if (Colorizers.loadColorData(defaultColormap, "default")) {
			enabled = true;
		} else {
			// If there's no default colormap, don't use seasonal ones
			enabled = false;
			return;
		}

		for (int i = 0; i < seasons.size(); i++) {
			Season season = seasons.get(i);
			if (season == Seasons.NULL) continue; // Skip null season - use default

			// Get ID string with periods `.` replaced by underscores `_` for filename
			String seasonName = season.getId().replace('.','_');
			ColorMap colorMap = new ColorMap(this);
			// A season whose file is missing gets no entry, so getColormapForSeason falls back to
			// the default map for it.
			if (Colorizers.loadColorData(colorMap, seasonName))
				seasonalColormaps.put(season, colorMap);
		}
	}

	public ColorMap getColormapForSeason(Season season) {
		ColorMap colorMap = seasonalColormaps.get(season);
		if (colorMap == null) return defaultColormap;
		return colorMap;
	}

	public void update(Season season) {
		ColorMap seasonColors = getColormapForSeason(season);

		// Copies entry by entry into the existing working buffer, so ColorMap references held
		// elsewhere see the new colors.
		for (int i = 0; i < currentColormap.buffer.length; i++) {
			currentColormap.buffer[i] = seasonColors.buffer[i];
		}
	}

	public void update(Season season1, Season season2, float blendFactor) {
		ColorMap seasonColors1 = getColormapForSeason(season1);
		ColorMap seasonColors2 = getColormapForSeason(season2);

		for (int i = 0; i < currentColormap.buffer.length; i++) {
			currentColormap.buffer[i] = blendColor(seasonColors1.buffer[i], seasonColors2.buffer[i], blendFactor);
		}
	}

	/**
	 * Reads the default map, not the seasonal blend in the working map.
	 */
	public int getDefaultColor(double temperature, double humidity) {
		if (!enabled) return 0xFFFFFFFF;
		return defaultColormap.getColor(temperature, humidity);
	}

    /**
     * Only x and z feed the climate lookup; y is not used.
     */
    public int getColor(WorldSource world, int x, int y, int z) {
		if (!enabled) return 0xFFFFFFFF;

		double temperature = world.getBlockTemperature(x, z);
		double humidity = world.getBlockHumidity(x, z);
		return getColor(temperature, humidity);
	}

	public int getColor(double temperature, double humidity) {
		if (!enabled) return 0xFFFFFFFF;
		return currentColormap.getColor(temperature, humidity);
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Mixes each channel linearly: blend 0 gives color1 and blend 1 gives color2. For example, red
	 * 200 and 100 at blend 0.25 give 175. The result's alpha byte is always zero.
	 */
	public static int blendColor(int color1, int color2, float blend) {
		float blend1 = 1.0F - blend;

		int r1 = (color1 >> 16) & 255;
		int g1 = (color1 >>  8) & 255;
		int b1 = (color1 >>  0) & 255;

		int r2 = (color2 >> 16) & 255;
		int g2 = (color2 >>  8) & 255;
		int b2 = (color2 >>  0) & 255;

		int r = (int)(r1 * blend1 + r2 * blend);
		int g = (int)(g1 * blend1 + g2 * blend);
		int b = (int)(b1 * blend1 + b2 * blend);

		r = MathHelper.clamp(r, 0, 255);
		g = MathHelper.clamp(g, 0, 255);
		b = MathHelper.clamp(b, 0, 255);

		return (r << 16) | (g << 8) | b;
	}
}
