// Stand-in for the game's BlockLeavesBase: a leaves block with the sapling it drops.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;

public class BlockLeavesBase extends Block {
    public BlockLeavesBase(String key, int id, Material material) {
        super(key, id, material);
    }

    protected Block getSapling() {
        return Block.saplingOak;
    }
}
