/*
 * Maps blocks to their BlockColor tinting rules in one shared dispatcher whose entries are all
 * registered in the private constructor. Blocks without an entry get the shared BlockColorDefault
 * through getDefault.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;

/**
 * A colorizer dispatcher for handling all the various block colorizers known and used throughout the client.
 * Blocks without a registered colorizer fall back to the default color.
 */
public final class BlockColorDispatcher extends Dispatcher<Block, BlockColor> {

    /** An instance accessor for the {@link BlockColorDispatcher}. */
    private static final BlockColorDispatcher instance = new BlockColorDispatcher();

    /** A default colorizer to be returned if and only if a colorizer is not found. */
    private static final BlockColor defaultColor = new BlockColorDefault();

    /** Return the main instance of {@link BlockColorDispatcher}. */
    public static BlockColorDispatcher getInstance() {
        // The instance is built during class initialization, so it is ready before the first call.
        return instance;
    }

    /**
     * Static fields initialize in declaration order, so defaultColor is still null while this
     * constructor runs; it is read only later, through getDefault.
     */
    private BlockColorDispatcher() {
        // Each registration creates its own BlockColorCustom, even when several blocks share the
        // same colorizer, as the grass, moss, algae and tall grass entries do.
        this.addDispatch(Block.algae, new BlockColorCustom(Colorizers.grass));
        this.addDispatch(Block.fluidWaterStill, new BlockColorCustom(Colorizers.water));
        this.addDispatch(Block.fluidWaterFlowing, new BlockColorCustom(Colorizers.water));
        this.addDispatch(Block.grass, new BlockColorCustom(Colorizers.grass));
        // Both the oak leaf layer and oak leaves use the seasonal oak rule, so they shift colour
        // together in fall.
        this.addDispatch(Block.layerLeavesOak, new BlockColorLeavesOak(Colorizers.oak));
        this.addDispatch(Block.leavesBirch, new BlockColorCustom(Colorizers.birch));
        this.addDispatch(Block.leavesCherry, new BlockColorCustom(Colorizers.cherry));
        this.addDispatch(Block.leavesCherryFlowering, new BlockColorCustom(Colorizers.cherry));
        this.addDispatch(Block.leavesEucalyptus, new BlockColorCustom(Colorizers.eucalyptus));
        this.addDispatch(Block.leavesCacao, new BlockColorCustom(Colorizers.cacao));
        this.addDispatch(Block.leavesOak, new BlockColorLeavesOak(Colorizers.oak));
        this.addDispatch(Block.leavesPine, new BlockColorCustom(Colorizers.pine));
        this.addDispatch(Block.leavesShrub, new BlockColorCustom(Colorizers.shrub));
        this.addDispatch(Block.leavesThorn, new BlockColorCustom(Colorizers.thorn));
        this.addDispatch(Block.leavesPalm, new BlockColorCustom(Colorizers.palm));
        this.addDispatch(Block.mossStone, new BlockColorCustom(Colorizers.grass));
        this.addDispatch(Block.mossBasalt, new BlockColorCustom(Colorizers.grass));
        this.addDispatch(Block.mossLimestone, new BlockColorCustom(Colorizers.grass));
        this.addDispatch(Block.mossGranite, new BlockColorCustom(Colorizers.grass));
        // Redstone wire uses its own colour class with no colorizer.
        this.addDispatch(Block.wireRedstone, new BlockColorRedstoneWire());
        this.addDispatch(Block.tallgrass, new BlockColorTallGrass(Colorizers.grass));
        this.addDispatch(Block.tallgrassFern, new BlockColorTallGrass(Colorizers.grass));
    }

    /** A default colorizer to be returned if and only if a colorizer is not found. */
    @Override
    protected BlockColor getDefault() {
        return defaultColor;
    }

}
