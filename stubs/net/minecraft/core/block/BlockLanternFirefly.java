// Stand-in for the game's BlockLanternFirefly: a firefly lantern.
package net.minecraft.core.block;

public class BlockLanternFirefly extends Block {
    public BlockLanternFirefly(String key, int id) {
        super(key, id);
    }
}
