// Stand-in for the game's client chunk provider: remembers the chunk the viewer stands over.
package net.minecraft.client.world.chunk.provider;

import net.minecraft.core.world.chunk.provider.IChunkProvider;

public class ChunkProviderStatic implements IChunkProvider {
    public int currentChunkX, currentChunkZ;

    public void setCurrentChunkOver(int chunkX, int chunkZ) {
        currentChunkX = chunkX;
        currentChunkZ = chunkZ;
    }
}
