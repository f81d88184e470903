// Stand-in for the game's BlockSpikes: spikes, raised when metadata bit 0 is clear.
package net.minecraft.core.block;

public class BlockSpikes extends Block {
    public BlockSpikes(String key, int id) {
        super(key, id);
    }

    public static boolean isSpikesUp(int metadata) {
        return (metadata & 1) == 0;
    }
}
