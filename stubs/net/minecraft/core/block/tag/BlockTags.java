// Stand-in for the game's BlockTags: named sets of blocks.
package net.minecraft.core.block.tag;

import java.util.Set;

import net.minecraft.core.block.Block;

/**
 * Membership test on a fixed block set; null gives false.
 */
public class BlockTags {
    public static final BlockTags CAN_HANG_OFF = new BlockTags(Set.of(Block.fencePlanksOak, Block.fencePlanksOakPainted, Block.fenceChainlink, Block.rope));

    private final Set<Block> blocks;

    public BlockTags(Set<Block> blocks) {
        this.blocks = blocks;
    }

    public boolean appliesTo(Block block) {
        return block != null && blocks.contains(block);
    }
}
