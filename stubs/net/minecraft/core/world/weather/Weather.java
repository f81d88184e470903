// Stand-in for the game's Weather: a kind of weather, how it falls, its fog distance and fog tint.
package net.minecraft.core.world.weather;

public class Weather {
    public static final Weather clear = new Weather(1.0F, 1.0F, false, -1, null);
    public static final Weather rain = new Weather(0.5F, 0.6F, true, 0, "/environment/rain.png");
    public static final Weather snow = new Weather(0.6F, 0.9F, false, 1, "/environment/snow.png");

    public final float fogDistance;
    private final float fogDarkening;
    public final boolean isPrecipitation, spawnRainParticles;
    /** 0 rain, 1 snow, 2 other. */
    public final int precipitationType;
    public final String texturePath;

    public Weather(float fogDistance, float fogDarkening, boolean spawnRainParticles, int precipitationType, String texturePath) {
        this.fogDistance = fogDistance;
        this.fogDarkening = fogDarkening;
        this.spawnRainParticles = spawnRainParticles;
        this.isPrecipitation = precipitationType >= 0;
        this.precipitationType = precipitationType;
        this.texturePath = texturePath;
    }

    /** The fog colour darkened toward fogDarkening as strength goes from 0 to 1. */
    public float[] modifyFogColor(float r, float g, float b, float strength) {
        float f = 1.0F - (1.0F - fogDarkening) * strength;
        return new float[] {r * f, g * f, b * f};
    }
}
