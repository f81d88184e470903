// Stand-in for the game's IChunkProvider: the source of a world's chunks.
package net.minecraft.core.world.chunk.provider;

public interface IChunkProvider {
}
