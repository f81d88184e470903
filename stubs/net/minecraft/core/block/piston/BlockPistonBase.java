// Stand-in for the game's BlockPistonBase: a piston body, plain or sticky.
package net.minecraft.core.block.piston;

import net.minecraft.core.block.Block;

public class BlockPistonBase extends Block {
    public BlockPistonBase(String key, int id) {
        super(key, id);
    }
}
