/*
 * Colours oak leaves with the oak colorizer and, during the overworld fall season only, shifts the
 * green channel by a noise value that is strongest at mid-season. Red and blue are left unchanged.
 */
package net.minecraft.client.render.block.color;

import java.util.Random;

import net.minecraft.client.render.colorizer.Colorizer;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.noise.ImprovedNoise;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.Seasons;

public class BlockColorLeavesOak extends BlockColorCustom {

    /**
     * The fixed seed gives the same fall noise pattern in every world and session.
     */
    private static ImprovedNoise fallColorPerlin = new ImprovedNoise(new Random(0L));

    public BlockColorLeavesOak(Colorizer colorizer) {
        super(colorizer);
    }

    @Override
    public int getWorldColor(WorldSource world, int x, int y, int z) {
        int color = super.getWorldColor(world, x, y, z);

        Season season = world.getSeasonManager().getCurrentSeason();
        if (season != null) {
            float seasonProgress = world.getSeasonManager().getSeasonProgress();
            if (season == Seasons.OVERWORLD_FALL) {
                // A triangle over season progress: 0 gives 0, 0.5 gives 1, and 1 gives 0.
                float offsetIntensity = 1.0F - Math.abs(seasonProgress * 2F - 1.0F);

                float green = ((color & 0x00ff00) >> 8) / 255F;
                // Coordinates are divided by 10 so that nearby leaves get similar shifts, and the
                // shift is at most half the noise value at peak intensity.
                float greenOffset = (float) fallColorPerlin.getValue(x / 10.0D, y / 10.0D, z / 10.0D) * offsetIntensity * 0.5F;

                // Keeps the shifted green within 0 to 0.8; for example, green 0.7 with offset 0.2
                // is cut to 0.1, giving 0.8, or 204 after scaling by 255.
                if (green + greenOffset > 0.8F) {
                    greenOffset = 0.8F - green;
                }

                if (green + greenOffset < 0.0F) {
                    greenOffset = -green;
                }

                int newGreen = (int) ((green + greenOffset) * 255F) & 0xFF;
                // Clears only the green byte before the new value is inserted.
                color &= 0xFF00FF;
                color |= newGreen << 8;
            }
        }
        return color;
    }
}
