// Stand-in for the game's BlockRope: a hanging rope block.
package net.minecraft.core.block;

public class BlockRope extends Block {
    public BlockRope(String key, int id) {
        super(key, id);
    }
}
