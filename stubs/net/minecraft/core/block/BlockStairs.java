// Stand-in for the game's BlockStairs: a stair block made from a model block.
package net.minecraft.core.block;

public class BlockStairs extends Block {
    public final Block modelBlock;

    public BlockStairs(String key, int id, Block modelBlock) {
        super(key, id, modelBlock.blockMaterial);
        this.modelBlock = modelBlock;
    }
}
