// Stand-in for the game's Biome: the weathers that cannot fall in it.
package net.minecraft.core.world.biome;

import net.minecraft.core.world.weather.Weather;

public class Biome {
    public static final Biome plains = new Biome();
    public static final Biome desert = new Biome(Weather.rain);

    public final Weather[] blockedWeathers;

    public Biome(Weather... blockedWeathers) {
        this.blockedWeathers = blockedWeathers;
    }
}
