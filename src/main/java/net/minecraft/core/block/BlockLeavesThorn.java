/*
 * Defines a leaves block of leaves material whose getSapling hook returns Block.saplingThorn.
 */
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;

public class BlockLeavesThorn extends BlockLeavesBase {
    public BlockLeavesThorn(String key, int id) {
        super(key, id, Material.leaves);
    }

    @Override
    protected Block getSapling() {
        return Block.saplingThorn;
    }
}
