/*
 * Colours tall grass from the grass colorizer at the block's temperature and humidity, each nudged
 * by seeded noise sampled at hashed, jittered coordinates. This makes neighbouring blades vary
 * instead of matching exactly.
 */
package net.minecraft.client.render.block.color;

import java.util.Random;

import net.minecraft.client.render.colorizer.Colorizer;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.noise.ImprovedNoise;

public class BlockColorTallGrass extends BlockColorCustom {

    /**
     * The seed 0 makes the noise field the same in every world.
     */
    protected static ImprovedNoise grassColorPerlin = new ImprovedNoise(new Random(0L));

    public BlockColorTallGrass(Colorizer colorizer) {
        super(colorizer);
    }

    @Override
    public int getWorldColor(WorldSource world, int x, int y, int z) {
        double localTemperature = world.getBlockTemperature(x, z);
        double localHumidity = world.getBlockHumidity(x, z);

        // A deterministic hash of the position, so the same block always gets the same jitter.
        long seed = x * 3129871L + z * 6129781L + y;
        seed = seed * seed * 42317861L + seed * 11L;

        // Each axis takes a different 5-bit slice of the hash, giving offsets from 0 to 31.
        int jitteredX = (int) (x + (seed >> 14 & 31));
        int jitteredY = (int) (y + (seed >> 19 & 31));
        int jitteredZ = (int) (z + (seed >> 24 & 31));

        // The temperature sample uses the unjittered z, and the humidity sample uses the
        // unjittered x. Each sample is scaled down by 2.5.
        float offsetT = (float) grassColorPerlin.getValue(jitteredX / 32D, jitteredY / 32D, z / 32D) / 2.5F;
        float offsetH = (float) grassColorPerlin.getValue(x / 32D, jitteredY / 32D, jitteredZ / 32D) / 2.5F;

        localTemperature += offsetT;
        localHumidity += offsetH;

        // The colour always comes from the shared grass colorizer, not from the colorizer passed
        // to the constructor.
        return Colorizers.grass.getColor(localTemperature, localHumidity);
    }
}
