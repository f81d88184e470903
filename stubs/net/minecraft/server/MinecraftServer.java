// Stand-in for the game's server: its worlds, one per dimension id.
package net.minecraft.server;

import net.minecraft.core.world.World;

public class MinecraftServer {
    public final World[] dimensionWorlds;

    public MinecraftServer(World... dimensionWorlds) {
        this.dimensionWorlds = dimensionWorlds;
    }

    public World getDimensionWorld(int id) {
        return dimensionWorlds[id];
    }
}
