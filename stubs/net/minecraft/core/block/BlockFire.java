// Stand-in for the game's BlockFire: the fire block and which blocks it can spread onto.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.WorldSource;

public class BlockFire extends Block {
    public BlockFire(String key, int id) {
        super(key, id);
    }

    public boolean canBlockCatchFire(WorldSource world, int x, int y, int z) {
        Block b = world.getBlock(x, y, z);
        return b != null && (b.blockMaterial == Material.leaves || b.key.startsWith("planks") || b.key.startsWith("log")
                || b.key.startsWith("fence") || b.key.startsWith("stairsPlanks") || b.key.startsWith("slabPlanks")
                || b == wool || b == tnt || b == bookshelfPlanksOak || b == tallgrass);
    }
}
