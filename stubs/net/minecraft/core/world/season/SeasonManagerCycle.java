// Stand-in for the game's SeasonManagerCycle: seasons follow each other by the world's day count.
package net.minecraft.core.world.season;

import java.util.List;

import net.minecraft.core.world.World;

public class SeasonManagerCycle extends SeasonManager {
    public static final int DAY_LENGTH = 24000;
    private final SeasonConfig config;

    public SeasonManagerCycle(World world, SeasonConfig config) {
        super(world);
        this.config = config;
    }

    public SeasonConfig getConfig() {
        return config;
    }

    @Override
    public List<Season> getSeasons() {
        return config.getSeasons();
    }

    public int getSeasonLengthTicks(Season season) {
        return config.getSeasonLength(season) * DAY_LENGTH;
    }

    /** Day of the year (0-based), then walks the seasons; index 0 is the season, 1 the day in it. */
    private int[] locate() {
        List<Season> seasons = getSeasons();
        int year = 0;
        for (Season s : seasons) year += config.getSeasonLength(s);
        int day = (int) (world.getWorldTime() / DAY_LENGTH % year);
        for (int i = 0; i < seasons.size(); i++) {
            int len = config.getSeasonLength(seasons.get(i));
            if (day < len) return new int[] {i, day};
            day -= len;
        }
        return new int[] {0, 0};
    }

    @Override
    public Season getCurrentSeason() {
        return getSeasons().get(locate()[0]);
    }

    public int getDayInSeason() {
        return locate()[1];
    }

    @Override
    public float getSeasonProgress() {
        return (float) getDayInSeason() / config.getSeasonLength(getCurrentSeason());
    }
}
