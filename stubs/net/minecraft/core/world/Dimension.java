// Stand-in for the game's Dimension: its name, season config and world type.
package net.minecraft.core.world;

import net.minecraft.core.world.season.SeasonConfig;
import net.minecraft.core.world.season.Seasons;

public class Dimension {
    public static final Dimension overworld = new Dimension("Overworld", new SeasonConfig()
            .with(Seasons.OVERWORLD_SPRING, 7).with(Seasons.OVERWORLD_SUMMER, 7)
            .with(Seasons.OVERWORLD_FALL, 7).with(Seasons.OVERWORLD_WINTER, 7), new WorldType(true));
    public static final Dimension nether = new Dimension("Nether", new SeasonConfig().with(Seasons.NULL, 1), new WorldType(false));

    private static int nextId;
    public final int id = nextId++;
    private final String name;
    public final SeasonConfig defaultSeasonConfig;
    public final WorldType defaultWorldType;

    public Dimension(String name, SeasonConfig defaultSeasonConfig, WorldType defaultWorldType) {
        this.name = name;
        this.defaultSeasonConfig = defaultSeasonConfig;
        this.defaultWorldType = defaultWorldType;
    }

    /**
     * Gives the constructor's name unchanged, where the game looks the name up through its
     * translations.
     */
    public String getTranslatedName() {
        return name;
    }
}
