// Stand-in for the game's SeasonManager: which season the world's time falls in.
package net.minecraft.core.world.season;

import java.util.List;

import net.minecraft.core.world.World;

public abstract class SeasonManager {
    protected final World world;

    protected SeasonManager(World world) {
        this.world = world;
    }

    /** One season: a fixed manager; more: a cycle through them. */
    public static SeasonManager fromConfig(World world, SeasonConfig config) {
        if (config.getSeasons().size() > 1) return new SeasonManagerCycle(world, config);
        Season only = config.getSeasons().isEmpty() ? Seasons.NULL : config.getSeasons().get(0);
        return new SeasonManager(world) {
            public Season getCurrentSeason() {
                return only;
            }

            public List<Season> getSeasons() {
                return List.of(only);
            }
        };
    }

    public abstract Season getCurrentSeason();

    public abstract List<Season> getSeasons();

    public Season getPreviousSeason() {
        return neighbour(-1);
    }

    public Season getNextSeason() {
        return neighbour(1);
    }

    /** Fraction of the current season that has passed. */
    public float getSeasonProgress() {
        return 0.5F;
    }

    private Season neighbour(int step) {
        List<Season> seasons = getSeasons();
        int n = seasons.size();
        return seasons.get(((seasons.indexOf(getCurrentSeason()) + step) % n + n) % n);
    }
}
