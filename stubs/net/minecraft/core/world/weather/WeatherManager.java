// Stand-in for the game's WeatherManager: the world's current weather, its intensity and power.
package net.minecraft.core.world.weather;

import net.minecraft.core.world.World;

public class WeatherManager {
    public final World world;
    public Weather currentWeather = Weather.clear;
    public float intensity = 0.0F, power = 1.0F;

    public WeatherManager(World world) {
        this.world = world;
    }

    public Weather getCurrentWeather() {
        return currentWeather;
    }

    public float getWeatherIntensity() {
        return intensity;
    }

    public float getWeatherPower() {
        return power;
    }
}
