// Stand-in for the game's WorldSource: what renderers read from a world.
package net.minecraft.core.world;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.season.SeasonManager;

public interface WorldSource {
    int getBlockId(int x, int y, int z);

    int getBlockMetadata(int x, int y, int z);

    Block getBlock(int x, int y, int z);

    boolean isBlockOpaqueCube(int x, int y, int z);

    boolean isBlockNormalCube(int x, int y, int z);

    float getLightBrightness(int x, int y, int z);

    int getLightmapCoord(int x, int y, int z, int emission);

    double getBlockTemperature(int x, int z);

    double getBlockHumidity(int x, int z);

    SeasonManager getSeasonManager();
}
