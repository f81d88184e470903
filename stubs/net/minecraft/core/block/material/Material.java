// Stand-in for the game's Material: the kinds of matter a block is made of.
package net.minecraft.core.block.material;

public class Material {
    public static final Material water = new Material();
    public static final Material lava = new Material();
    public static final Material leaves = new Material();
}
