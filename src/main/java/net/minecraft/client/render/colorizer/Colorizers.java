/*
 * Holds the static registry of colorizers and keeps their working maps in step with the world's
 * season. init must run first to store the client and register the colorizers. reload then loads
 * each colorizer's image files and forces a recompute. update picks two seasons and a blend factor
 * from how far the current season has run, and skips the work when neither the season nor its
 * progress has changed.
 */
package net.minecraft.client.render.colorizer;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.season.Seasons;

public class Colorizers {
	public static Minecraft mc;

	/**
	 * Null until registerColorizers runs, so init must come before reload or update.
	 */
	private static List<Colorizer> allColorizers = null;

	// Add additional colors here
	public static Colorizer grass;
	public static Colorizer water;
	public static Colorizer sky;
	public static Colorizer fog;
	public static Colorizer oak;
	public static Colorizer birch;
	public static Colorizer pine;
	public static Colorizer cherry;
	public static Colorizer shrub;
	public static Colorizer eucalyptus;
	public static Colorizer cacao;
	public static Colorizer thorn;
	public static Colorizer palm;

	/**
	 * Hold the season and progress at the last recompute; update compares against them to skip
	 * unchanged calls.
	 */
	private static Season lastSeason;
	private static float lastSeasonProgress;

	/**
	 * The share of a season over which the blend toward its neighbor runs. At 1, each season fades
	 * across its whole length.
	 */
	private static float fadeDuration = 1F;

	public static void init(Minecraft minecraft) {
		mc = minecraft;

		registerColorizers();
	}

	public static void reload() {
		List<Season> seasons = Seasons.getAllSeasons();

		for (int i = 0; i < allColorizers.size(); i++) {
			allColorizers.get(i).setup(mc, seasons);
		}

		Colorizers.update(true);
	}

	public static void registerColorizers() {
		allColorizers = new ArrayList<>();

		grass = add(new Colorizer("grass"));
		water = add(new Colorizer("water"));
		sky = add(new Colorizer("sky"));
		fog = add(new Colorizer("fog"));
		oak = add(new Colorizer("oak"));
		birch = add(new Colorizer("birch"));
		pine = add(new Colorizer("pine"));
		cherry = add(new Colorizer("cherry"));
		shrub = add(new Colorizer("shrub"));
		eucalyptus = add(new Colorizer("eucalyptus"));
		cacao = add(new Colorizer("cacao"));
		thorn = add(new Colorizer("thorn"));
		palm = add(new Colorizer("palm"));
	}

	public static void update(boolean force) {
		World world = mc.theWorld;
		// With no world loaded, nothing is recomputed and the last-season fields are left as they
		// were.
		if (world == null) return;

		Season currentSeason = world.seasonManager.getCurrentSeason();
		float seasonProgress = getSeasonProgress(world);

		boolean update = false;
		if (force) {
			update = true;
		} else if (currentSeason != lastSeason) {
			update = true;
		} else if (seasonProgress != lastSeasonProgress) {
			update = true;
		}

		if (!update) return;

		lastSeason = currentSeason;
		lastSeasonProgress = seasonProgress;

		// Logged on every recompute.
		System.out.println("Updating Colorizers");

		Season season1;
		Season season2;
		float blendFactor;

		float fadeDurationInverse = 1F - fadeDuration;
		// With fadeDuration 1, the first half maps progress 0..0.5 to blend 0.5..1, from the
		// previous season into the current one. The second half maps 0.5..1 to blend 0..0.5, from
		// the current season toward the next. For example, progress 0.25 gives 0.75 and progress
		// 0.75 gives 0.25. The seams meet, because the end of one season and the start of the next
		// both give a 0.5 mix of the same pair.
		if (seasonProgress < 0.5f) {
			// First half of the current season - Succeeding shade of previous season
			season1 = world.getSeasonManager().getPreviousSeason();
			season2 = currentSeason;
			blendFactor = seasonProgress + 0.5f;
			// A fadeDuration of 0 means no fade, so the current season is used alone.
			if (fadeDuration == 0F) {
				blendFactor = 1F;
			} else {
				blendFactor = seasonProgress * 2F;
				blendFactor /= fadeDuration;
				blendFactor = MathHelper.clamp(blendFactor, 0F, 1F);
				blendFactor = (blendFactor * 0.5f + 0.5f);
			}
		} else {
			// Second half of the current season - Preceding shade of succeeding season
			season1 = currentSeason;
			season2 = world.getSeasonManager().getNextSeason();
			blendFactor = seasonProgress - 0.5f;
			if (fadeDuration == 0F) {
				blendFactor = 0F;
			} else if (fadeDuration != 1F) {
				blendFactor = ((seasonProgress - 0.5f) * 2F);
				blendFactor /= (fadeDurationInverse);
				blendFactor -= 1f / fadeDurationInverse * fadeDuration;
				blendFactor = MathHelper.clamp(blendFactor, 0F, 1F);
			}
		}

		for (int i = 0; i < allColorizers.size(); i++) {
			allColorizers.get(i).update(season1, season2, blendFactor);
		}
	}

	public static Colorizer add(Colorizer colorizer) {
		allColorizers.add(colorizer);
		return colorizer;
	}

	// Loads an image from the resource pack as a colormap and applies to the given ColorMap object. This accounts for missing maps and textures
	public static boolean loadColorData(ColorMap colorMap, String name) {
		// Each map is read from colormap/<colorizer name>/<name>.png in the resource pack.
		String path = "/assets/minecraft/textures/colormap/" + colorMap.colorizer.name + "/" + name + ".png";

		InputStream in = null;
		BufferedImage image = null;

		try {
			try {
				in = mc.texturePackList.getResourceAsStream(path);
				// A missing file leaves the map white and returns false, which setup treats as no
				// map.
				if (in == null) {
					// We couldn't find this texture
					return false;
				}

				image = ImageIO.read(in);
			} catch(Exception e) {
				// Read errors are rethrown with the map name attached. Errors while closing the
				// stream are ignored.
				throw new RuntimeException("Loading colormap: '" + name + "'", e);
			}
		} finally {
			try {
				in.close();
			} catch(Exception e1) {
			}
		}

		// Scale up 1x1 pixel colormap images to an array of that color
		if (image.getWidth() == 1 && image.getHeight() == 1) {
			int rgb = image.getRGB(0, 0);

			for (int i = 0; i < colorMap.buffer.length; i++) {
				colorMap.buffer[i] = rgb;
			}

			return true;
		}

		// Resize the image if it isn't 256x256 px
		if (image.getWidth() != 256 || image.getHeight() != 256) {
			// The image is scaled into a 256 by 256 RGB image, so the copy below can read every
			// pixel whatever the source size.
			BufferedImage fixedImage = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
			Graphics g = fixedImage.getGraphics();
			g.drawImage(image, 0, 0, 256, 256, null);
			g.dispose();

			image = fixedImage;
		}

		for (int x = 0; x < 256; x++) {
			for (int y = 0; y < 256; y++) {
				int rgb = image.getRGB(x, y);
				// Stored row-major with y as the high byte, the same layout ColorMap.getColor
				// reads.
				colorMap.buffer[y << 8 | x] = rgb;
			}
		}

		return true;
	}

	/**
	 * Returns the fraction of the current season that has passed. Other managers get 0.5, which
	 * update turns into blend 0 in its second-half branch, so only the current season's map shows.
	 */
	public static float getSeasonProgress(World world) {
		// Only a cycling season manager reports progress through the current season
		if (world.seasonManager instanceof SeasonManagerCycle) {
			SeasonManagerCycle seasonManager = (SeasonManagerCycle) world.seasonManager;

			Season currentSeason = seasonManager.getCurrentSeason();
			int dayInSeason = seasonManager.getDayInSeason();
			// Days per season come from ticks divided by 24000, truncated. For example, 168000
			// ticks is 7 days, so day 3 gives about 0.43.
			int dayLengthTicks = 24000;
			int seasonLengthDays = seasonManager.getSeasonLengthTicks(currentSeason) / dayLengthTicks;

			return (float) dayInSeason / seasonLengthDays;
		}

		// Fallback to default colormap behavior
		return 0.5f;
	}
}
