// Stand-in for the game's BlockRedstoneWire: redstone dust and what it joins to.
package net.minecraft.core.block;

import net.minecraft.core.world.WorldSource;

public class BlockRedstoneWire extends Block {
    public BlockRedstoneWire(String key, int id) {
        super(key, id);
        setBlockBounds(0.0, 0.0, 0.0, 1.0, 0.0625, 1.0);
    }

    /** Whether the block at x, y, z is wire or gives power; a repeater only joins along its facing (metadata & 3 vs direction). */
    public static boolean isPowerProviderOrWire(WorldSource world, int x, int y, int z, int direction) {
        Block block = world.getBlock(x, y, z);
        if (block == null) return false;
        if (block instanceof BlockRedstoneWire) return true;
        if (block instanceof BlockRedstoneRepeater) {
            int facing = world.getBlockMetadata(x, y, z) & 3;
            return direction == facing || direction == (facing + 2) % 4;
        }
        return block == Block.torchRedstoneActive || block == Block.torchRedstoneIdle || block == Block.blockRedstone
                || block == Block.leverCobbleStone || block == Block.buttonStone || block == Block.pressureplateStone
                || block == Block.pressureplatePlanksOak || block == Block.pressureplateCobbleStone || block == Block.motionsensorActive
                || block == Block.motionsensorIdle;
    }
}
