/*
 * Builds the single registry that maps each Block to the BlockModel used to draw it, and fills it
 * entirely inside the private constructor when the class is first initialized. Each entry creates
 * a model for one block, configures it with chained calls such as withTextures,
 * withOverbrightTexture and withCustomItemBounds, and hands it to the one-argument addDispatch,
 * which uses the model's own block field as the key. The two-argument override rejects a second
 * model for a block that already has one, so every block may appear only once in the list.
 * getDefault gives the base Dispatcher the shared modelEmpty as its default model, and other code
 * reaches the registry only through getInstance.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;

/**
 * Specializes the generic Dispatcher with Block keys and BlockModel values; entries live in the
 * inherited dispatches map, which both addDispatch overloads write to.
 */
public class BlockModelDispatcher extends Dispatcher<Block, BlockModel> {
    /**
     * Assigned by the static initializer the first time the class is initialized, so every model
     * below is built and registered at that moment, on whichever thread first touches the class.
     * Static fields are initialized in textual order, so this runs before modelEmpty further down
     * gets its value.
     */
    private static BlockModelDispatcher instance = new BlockModelDispatcher();

    /**
     * The constructor is private, so this accessor is the only way to reach the registry. The
     * field holds the same object whether it was set by the constructor's own assignment or by the
     * field initializer.
     */
    public static BlockModelDispatcher getInstance() {
        return instance;
    }

    /**
     * Shared empty model built with a null block and used as the default result. It is declared
     * after instance, so it is still null while the constructor runs and is assigned only
     * afterwards. This class never puts it into the dispatches map, so its null block never
     * becomes a key here.
     */
    public static BlockModelEmpty modelEmpty = new BlockModelEmpty(null);

    /**
     * Keys the model by its own block field, so a model built for Block.stone is stored under
     * Block.stone. It delegates to the checked two-argument form, so duplicates are rejected
     * through this path as well.
     */
    public void addDispatch(BlockModel dispatchable) {
        this.addDispatch(dispatchable.block, dispatchable);
    }

    /**
     * Allows one model per block. A second registration for the same block throws
     * IllegalArgumentException naming the block, and the existing entry stays in place because the
     * check runs before put. All registrations here happen during static initialization, so such a
     * duplicate in the constructor would surface as an ExceptionInInitializerError the first time
     * the class is used.
     */
    @Override
    public void addDispatch(Block item, BlockModel dispatchable) {
        if (dispatches.containsKey(item))
            throw new IllegalArgumentException("Block '" + item.toString() + "' already assigned a model!");
        dispatches.put(item, dispatchable);
    }

    /**
     * Returns the one shared modelEmpty instance on every call rather than a new object, so
     * callers that compare against the default see the same reference.
     */
    @Override
    protected BlockModel getDefault() {
        return modelEmpty;
    }

    /**
     * Private, so the static field is the only instance. Each block may be listed only once in
     * this constructor. Adding a block a second time anywhere below stops class initialization
     * with the duplicate exception.
     */
    private BlockModelDispatcher() {
        // Publishes this object before any model is built, so a model constructor or texture
        // lookup that calls getInstance during this constructor gets this partly filled dispatcher
        // rather than null.
        instance = this;
        // The plain stones each pass a single texture name. Slate just below passes two names
        // instead, with its _top texture first and its _side texture second.
        addDispatch(new BlockModelStandard(Block.stone)
                .withTextures("minecraft:block/stone"));
        addDispatch(new BlockModelStandard(Block.basalt)
                .withTextures("minecraft:block/basalt"));
        addDispatch(new BlockModelStandard(Block.limestone)
                .withTextures("minecraft:block/limestone"));
        addDispatch(new BlockModelStandard(Block.granite)
                .withTextures("minecraft:block/granite"));
        addDispatch(new BlockModelStandard(Block.marble)
                .withTextures("minecraft:block/marble"));
        // Top-then-side is the order of every two-name entry that follows, including the polished,
        // carved, pillar, log and sugarcane-block models.
        addDispatch(new BlockModelStandard(Block.slate)
                .withTextures("minecraft:block/slate_top", "minecraft:block/slate_side"));
        addDispatch(new BlockModelStandard(Block.permafrost)
                .withTextures("minecraft:block/permafrost"));

        addDispatch(new BlockModelStandard(Block.cobbleStone)
                .withTextures("minecraft:block/cobbled_stone"));
        addDispatch(new BlockModelStandard(Block.cobbleStoneMossy)
                .withTextures("minecraft:block/cobbled_stone_mossy"));
        addDispatch(new BlockModelStandard(Block.cobbleBasalt)
                .withTextures("minecraft:block/cobbled_basalt"));
        addDispatch(new BlockModelStandard(Block.cobbleLimestone)
                .withTextures("minecraft:block/cobbled_limestone"));
        addDispatch(new BlockModelStandard(Block.cobbleGranite)
                .withTextures("minecraft:block/cobbled_granite"));
        addDispatch(new BlockModelStandard(Block.cobblePermafrost)
                .withTextures("minecraft:block/cobbled_permafrost"));

        // Each polished stone pairs its own _top and _side textures. The carved blocks further
        // down reuse these same _top names for their top slot.
        addDispatch(new BlockModelStandard(Block.stonePolished)
                .withTextures("minecraft:block/polished_stone_top", "minecraft:block/polished_stone_side"));
        addDispatch(new BlockModelStandard(Block.granitePolished)
                .withTextures("minecraft:block/polished_granite_top", "minecraft:block/polished_granite_side"));
        addDispatch(new BlockModelStandard(Block.limestonePolished)
                .withTextures("minecraft:block/polished_limestone_top", "minecraft:block/polished_limestone_side"));
        addDispatch(new BlockModelStandard(Block.basaltPolished)
                .withTextures("minecraft:block/polished_basalt_top", "minecraft:block/polished_basalt_side"));
        addDispatch(new BlockModelStandard(Block.slatePolished)
                .withTextures("minecraft:block/polished_slate_top", "minecraft:block/polished_slate_side"));
        addDispatch(new BlockModelStandard(Block.permafrostPolished)
                .withTextures("minecraft:block/polished_permafrost_top", "minecraft:block/polished_permafrost_side"));

        // The marble pillar uses BlockModelAxisAligned, the same class as the logs, while the
        // capstone beside it keeps BlockModelStandard with the same top-then-side pair of names.
        addDispatch(new BlockModelAxisAligned(Block.pillarMarble)
                .withTextures("minecraft:block/pillar_marble_top", "minecraft:block/pillar_marble_side"));
        addDispatch(new BlockModelStandard(Block.capstoneMarble)
                .withTextures("minecraft:block/capstone_marble_top", "minecraft:block/capstone_marble_side"));

        // Three names are given in top, bottom, side order, as their suffixes show. Later
        // three-name entries such as grass, the iron and gold blocks, tnt, cactus and cake follow
        // the same order.
        addDispatch(new BlockModelStandard(Block.sandstone)
                .withTextures("minecraft:block/sandstone_top", "minecraft:block/sandstone_bottom", "minecraft:block/sandstone_side"));

        {
            // The surrounding braces only group these lines. They declare no local variables, so
            // removing them changes nothing. Each carved block takes the polished _top texture of
            // the same stone and adds its own carved side texture.
            addDispatch(new BlockModelStandard(Block.stoneCarved)
                    .withTextures("minecraft:block/polished_stone_top", "minecraft:block/carved_stone"));
            addDispatch(new BlockModelStandard(Block.graniteCarved)
                    .withTextures("minecraft:block/polished_granite_top", "minecraft:block/carved_granite"));
            addDispatch(new BlockModelStandard(Block.limestoneCarved)
                    .withTextures("minecraft:block/polished_limestone_top", "minecraft:block/carved_limestone"));
            addDispatch(new BlockModelStandard(Block.basaltCarved)
                    .withTextures("minecraft:block/polished_basalt_top", "minecraft:block/carved_basalt"));
            addDispatch(new BlockModelStandard(Block.permafrostCarved)
                    .withTextures("minecraft:block/polished_permafrost_top", "minecraft:block/carved_permafrost"));
        }

        // The painted variants of planks, fences, gates, slabs, stairs and trapdoors each get a
        // dedicated model class and no withTextures call. Among the painted blocks, only the chest
        // and the two door halves name textures.
        addDispatch(new BlockModelStandard(Block.planksOak)
                .withTextures("minecraft:block/planks_oak"));
        addDispatch(new BlockModelPlanksPainted(Block.planksOakPainted));

        // Torches and the ladder pass one texture name to their own model classes; the redstone
        // torches further down do the same with an idle and an active texture.
        addDispatch(new BlockModelTorch(Block.torchCoal)
                .withTextures("minecraft:block/torch_coal"));
        addDispatch(new BlockModelLadder(Block.ladderOak)
                .withTextures("minecraft:block/ladder"));

        // The oak fence and its gate both reuse the plain planks_oak texture rather than a
        // dedicated fence texture.
        addDispatch(new BlockModelFence(Block.fencePlanksOak)
                .withTextures("minecraft:block/planks_oak"));
        addDispatch(new BlockModelFencePainted(Block.fencePlanksOakPainted));
        addDispatch(new BlockModelFenceGate(Block.fencegatePlanksOak)
                .withTextures("minecraft:block/planks_oak"));
        addDispatch(new BlockModelFenceGatePainted(Block.fencegatePlanksOakPainted));

        // The bookshelf's top slot takes the plank texture and its side slot takes bookshelf_side,
        // following the two-name top-then-side order.
        addDispatch(new BlockModelStandard(Block.bookshelfPlanksOak)
                .withTextures("minecraft:block/planks_oak", "minecraft:block/bookshelf_side"));
        // Wool is registered with no texture names at all, like the other models here that take
        // none.
        addDispatch(new BlockModelWool(Block.wool));
        addDispatch(new BlockModelRope(Block.rope)
                .withTextures("minecraft:block/rope"));

        // Each brick kind is a standard model with a single texture name.
        addDispatch(new BlockModelStandard(Block.brickClay)
                .withTextures("minecraft:block/brick_clay"));
        addDispatch(new BlockModelStandard(Block.brickStonePolished)
                .withTextures("minecraft:block/brick_polished_stone"));
        addDispatch(new BlockModelStandard(Block.brickStonePolishedMossy)
                .withTextures("minecraft:block/brick_polished_stone_mossy"));
        addDispatch(new BlockModelStandard(Block.brickSandstone)
                .withTextures("minecraft:block/brick_sandstone"));
        addDispatch(new BlockModelStandard(Block.brickGold)
                .withTextures("minecraft:block/brick_gold"));
        addDispatch(new BlockModelStandard(Block.brickLapis)
                .withTextures("minecraft:block/brick_lapis"));
        addDispatch(new BlockModelStandard(Block.brickBasalt)
                .withTextures("minecraft:block/brick_basalt"));
        addDispatch(new BlockModelStandard(Block.brickLimestone)
                .withTextures("minecraft:block/brick_limestone"));
        addDispatch(new BlockModelStandard(Block.brickGranite)
                .withTextures("minecraft:block/brick_granite"));
        addDispatch(new BlockModelStandard(Block.brickMarble)
                .withTextures("minecraft:block/brick_marble"));
        addDispatch(new BlockModelStandard(Block.brickSlate)
                .withTextures("minecraft:block/brick_slate"));
        addDispatch(new BlockModelStandard(Block.brickStone)
                .withTextures("minecraft:block/brick_stone"));
        addDispatch(new BlockModelStandard(Block.brickPermafrost)
                .withTextures("minecraft:block/brick_permafrost"));
        addDispatch(new BlockModelStandard(Block.brickIron)
                .withTextures("minecraft:block/brick_iron"));

        // None of the slab or stair models gets a withTextures call. Only the capstone marble slab
        // uses BlockModelSlabMarble, and only the painted oak slab uses BlockModelSlabPainted.
        addDispatch(new BlockModelSlab(Block.slabPlanksOak)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabCobbleStone)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabSandstone)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickStonePolished)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabStonePolished)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickMarble)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickClay)); // self-texturing
        addDispatch(new BlockModelSlabMarble(Block.slabCapstoneMarble)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabCobbleBasalt)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabCobbleLimestone)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabCobbleGranite)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickBasalt)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickLimestone)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickGranite)); // self-texturing
        addDispatch(new BlockModelSlabPainted(Block.slabPlanksOakPainted)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickSlate)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickStone)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabGranitePolished)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabLimestonePolished)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBasaltPolished)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabPermafrostPolished)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabCobblePermafrost)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickSandstone)); // self-texturing
        addDispatch(new BlockModelSlab(Block.slabBrickPermafrost)); // self-texturing

        // The stairs follow the same pattern as the slabs, and only the painted oak stairs use a
        // separate class, BlockModelStairsPainted.
        addDispatch(new BlockModelStairs(Block.stairsPlanksOak)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsCobbleStone)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickStonePolished)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickMarble)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsCobbleBasalt)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsCobbleLimestone)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsCobbleGranite)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickBasalt)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickLimestone)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickGranite)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickClay)); // self-texturing
        addDispatch(new BlockModelStairsPainted(Block.stairsPlanksOakPainted)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickSlate)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickStone)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsSandstone)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsCobblePermafrost)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickSandstone)); // self-texturing
        addDispatch(new BlockModelStairs(Block.stairsBrickPermafrost)); // self-texturing

        // Obsidian is a plain standard model. The glass entries that follow switch to
        // BlockModelTransparent, which takes an extra boolean argument.
        addDispatch(new BlockModelStandard(Block.obsidian)
                .withTextures("minecraft:block/obsidian"));
        // The boolean is false for both glass blocks and true for the two meshes and the
        // deactivated spawner further down. What it switches on is decided inside
        // BlockModelTransparent.
        addDispatch(new BlockModelTransparent(Block.glass, false)
                .withTextures("minecraft:block/glass"));
        addDispatch(new BlockModelTransparent(Block.glassTinted, false)
                .withTextures("minecraft:block/glass_tinted"));

        // Only normal grass uses BlockModelGrass. The retro grass, scorched grass and dirt path
        // use BlockModelStandard with the same top, bottom, side order. All share the plain dirt
        // bottom except scorched grass, which uses dirt_scorched.
        addDispatch(new BlockModelGrass(Block.grass)
                .withTextures("minecraft:block/grass_top", "minecraft:block/dirt", "minecraft:block/grass_side"));
        addDispatch(new BlockModelStandard(Block.grassRetro)
                .withTextures("minecraft:block/grass_retro_top", "minecraft:block/dirt", "minecraft:block/grass_retro_side"));
        addDispatch(new BlockModelStandard(Block.grassScorched)
                .withTextures("minecraft:block/grass_scorched_top", "minecraft:block/dirt_scorched", "minecraft:block/grass_scorched_side"));
        addDispatch(new BlockModelStandard(Block.pathDirt)
                .withTextures("minecraft:block/grass_path_top", "minecraft:block/dirt", "minecraft:block/grass_path_side"));
        addDispatch(new BlockModelStandard(Block.dirt)
                .withTextures("minecraft:block/dirt"));
        addDispatch(new BlockModelStandard(Block.dirtScorched)
                .withTextures("minecraft:block/dirt_scorched"));
        addDispatch(new BlockModelStandard(Block.dirtScorchedRich)
                .withTextures("minecraft:block/dirt_scorched_rich"));
        addDispatch(new BlockModelStandard(Block.mud)
                .withTextures("minecraft:block/mud"));
        addDispatch(new BlockModelStandard(Block.mudBaked)
                .withTextures("minecraft:block/mud_baked"));
        // The dry and wet sponges are separate blocks, each with its own single texture name.
        addDispatch(new BlockModelStandard(Block.spongeDry)
                .withTextures("minecraft:block/sponge"));
        addDispatch(new BlockModelStandard(Block.spongeWet)
                .withTextures("minecraft:block/sponge_wet"));

        // No moss texture is named in these calls. Each passes only the plain texture of its base
        // stone to BlockModelMossyStone.
        addDispatch(new BlockModelMossyStone(Block.mossStone).withTextures("minecraft:block/stone"));
        addDispatch(new BlockModelMossyStone(Block.mossBasalt).withTextures("minecraft:block/basalt"));
        addDispatch(new BlockModelMossyStone(Block.mossLimestone).withTextures("minecraft:block/limestone"));
        addDispatch(new BlockModelMossyStone(Block.mossGranite).withTextures("minecraft:block/granite"));

        // Sand, gravel and bedrock are single-texture standard models.
        addDispatch(new BlockModelStandard(Block.sand)
                .withTextures("minecraft:block/sand"));
        addDispatch(new BlockModelStandard(Block.gravel)
                .withTextures("minecraft:block/gravel"));
        addDispatch(new BlockModelStandard(Block.bedrock)
                .withTextures("minecraft:block/bedrock"));

        // Flowing fluids pass three names: still, flowing, flowing. The still blocks pass only
        // still and flowing. Water and lava use the same pattern.
        addDispatch(new BlockModelFluid(Block.fluidWaterFlowing)
                .withTextures("minecraft:block/water_still", "minecraft:block/water_flowing", "minecraft:block/water_flowing"));
        addDispatch(new BlockModelFluid(Block.fluidWaterStill)
                .withTextures("minecraft:block/water_still", "minecraft:block/water_flowing"));

        addDispatch(new BlockModelFluid(Block.fluidLavaFlowing)
                .withTextures("minecraft:block/lava_still", "minecraft:block/lava_flowing", "minecraft:block/lava_flowing"));
        addDispatch(new BlockModelFluid(Block.fluidLavaStill)
                .withTextures("minecraft:block/lava_still", "minecraft:block/lava_flowing"));

        // Every log uses BlockModelAxisAligned with its own _top and _side textures, in the
        // top-then-side order.
        addDispatch(new BlockModelAxisAligned(Block.logOak)
                .withTextures("minecraft:block/log_oak_top", "minecraft:block/log_oak_side"));
        addDispatch(new BlockModelAxisAligned(Block.logPine)
                .withTextures("minecraft:block/log_pine_top", "minecraft:block/log_pine_side"));
        addDispatch(new BlockModelAxisAligned(Block.logBirch)
                .withTextures("minecraft:block/log_birch_top", "minecraft:block/log_birch_side"));
        addDispatch(new BlockModelAxisAligned(Block.logCherry)
                .withTextures("minecraft:block/log_cherry_top", "minecraft:block/log_cherry_side"));
        addDispatch(new BlockModelAxisAligned(Block.logEucalyptus)
                .withTextures("minecraft:block/log_eucalyptus_top", "minecraft:block/log_eucalyptus_side"));
        addDispatch(new BlockModelAxisAligned(Block.logOakMossy)
                .withTextures("minecraft:block/log_oak_mossy_top", "minecraft:block/log_oak_mossy_side"));
        addDispatch(new BlockModelAxisAligned(Block.logThorn)
                .withTextures("minecraft:block/log_thorn_top", "minecraft:block/log_thorn_side"));
        addDispatch(new BlockModelAxisAligned(Block.logPalm)
                .withTextures("minecraft:block/log_palm_top", "minecraft:block/log_palm_side"));

        // Leaves take their texture name as a constructor argument instead of through
        // withTextures. The flowering cherry and cacao leaves take no name at all, and the thorn
        // leaves use the leaves_caatinga texture.
        addDispatch(new BlockModelLeaves(Block.leavesOak, "minecraft:block/leaves_oak"));
        addDispatch(new BlockModelLeaves(Block.leavesOakRetro, "minecraft:block/leaves_oak_retro"));
        addDispatch(new BlockModelLeaves(Block.leavesPine, "minecraft:block/leaves_pine"));
        addDispatch(new BlockModelLeaves(Block.leavesBirch, "minecraft:block/leaves_birch"));
        addDispatch(new BlockModelLeaves(Block.leavesCherry, "minecraft:block/leaves_cherry"));
        addDispatch(new BlockModelLeaves(Block.leavesEucalyptus, "minecraft:block/leaves_eucalyptus"));
        addDispatch(new BlockModelLeaves(Block.leavesShrub, "minecraft:block/leaves_shrub"));
        addDispatch(new BlockModelCherryLeavesBloom(Block.leavesCherryFlowering));
        addDispatch(new BlockModelCacaoLeaves(Block.leavesCacao));
        addDispatch(new BlockModelLeaves(Block.leavesThorn, "minecraft:block/leaves_caatinga"));
        addDispatch(new BlockModelLeaves(Block.leavesPalm, "minecraft:block/leaves_palm"));

        // Saplings, the plants below, flowers, mushrooms, cobweb and sugarcane all use
        // BlockModelCrossedSquares with one texture name each.
        addDispatch(new BlockModelCrossedSquares(Block.saplingOak)
                .withTextures("minecraft:block/sapling_oak"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingOakRetro)
                .withTextures("minecraft:block/sapling_oak_retro"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingPine)
                .withTextures("minecraft:block/sapling_pine"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingBirch)
                .withTextures("minecraft:block/sapling_birch"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingCherry)
                .withTextures("minecraft:block/sapling_cherry"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingEucalyptus)
                .withTextures("minecraft:block/sapling_eucalyptus"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingShrub)
                .withTextures("minecraft:block/sapling_shrub"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingCacao)
                .withTextures("minecraft:block/sapling_cacao"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingThorn)
                .withTextures("minecraft:block/sapling_thorn"));
        addDispatch(new BlockModelCrossedSquares(Block.saplingPalm)
                .withTextures("minecraft:block/sapling_palm"));

        addDispatch(new BlockModelCrossedSquares(Block.tallgrass)
                .withTextures("minecraft:block/tallgrass"));
        addDispatch(new BlockModelCrossedSquares(Block.tallgrassFern)
                .withTextures("minecraft:block/fern"));
        addDispatch(new BlockModelCrossedSquares(Block.deadbush)
                .withTextures("minecraft:block/deadbush"));
        addDispatch(new BlockModelCrossedSquares(Block.spinifex)
                .withTextures("minecraft:block/spinifex"));

        // The item bounds are the lower corner followed by the upper corner, as the button entry
        // further down shows. Here the first and third axes span 0 to 1, and the second runs from
        // 0.01 to 0.0125, which gives a full-width sheet 0.0025 thick. The first argument is a
        // double and the rest are floats, which Java widens to match the parameters.
        addDispatch(new BlockModelAlgae(Block.algae)
                .withTextures("minecraft:block/algae")
                .withCustomItemBounds(0.0d, 0.01f, 0f, 1f, 0.0125f, 1f));

        addDispatch(new BlockModelCrossedSquares(Block.flowerYellow)
                .withTextures("minecraft:block/flower_yellow"));
        addDispatch(new BlockModelCrossedSquares(Block.flowerRed)
                .withTextures("minecraft:block/flower_red"));
        addDispatch(new BlockModelCrossedSquares(Block.flowerPink)
                .withTextures("minecraft:block/flower_pink"));
        addDispatch(new BlockModelCrossedSquares(Block.flowerPurple)
                .withTextures("minecraft:block/flower_purple"));
        addDispatch(new BlockModelCrossedSquares(Block.flowerLightBlue)
                .withTextures("minecraft:block/flower_light_blue"));
        addDispatch(new BlockModelCrossedSquares(Block.flowerOrange)
                .withTextures("minecraft:block/flower_orange"));
        addDispatch(new BlockModelCrossedSquares(Block.mushroomBrown)
                .withTextures("minecraft:block/mushroom_brown"));
        addDispatch(new BlockModelCrossedSquares(Block.mushroomRed)
                .withTextures("minecraft:block/mushroom_red"));

        // Each ore kind gets one standard model per host stone, with a separate texture name for
        // the stone, basalt, limestone and granite versions.
        addDispatch(new BlockModelStandard(Block.oreCoalStone)
                .withTextures("minecraft:block/ore_coal_stone"));
        addDispatch(new BlockModelStandard(Block.oreCoalBasalt)
                .withTextures("minecraft:block/ore_coal_basalt"));
        addDispatch(new BlockModelStandard(Block.oreCoalLimestone)
                .withTextures("minecraft:block/ore_coal_limestone"));
        addDispatch(new BlockModelStandard(Block.oreCoalGranite)
                .withTextures("minecraft:block/ore_coal_granite"));
        addDispatch(new BlockModelStandard(Block.oreIronStone)
                .withTextures("minecraft:block/ore_iron_stone"));
        addDispatch(new BlockModelStandard(Block.oreIronBasalt)
                .withTextures("minecraft:block/ore_iron_basalt"));
        addDispatch(new BlockModelStandard(Block.oreIronLimestone)
                .withTextures("minecraft:block/ore_iron_limestone"));
        addDispatch(new BlockModelStandard(Block.oreIronGranite)
                .withTextures("minecraft:block/ore_iron_granite"));
        addDispatch(new BlockModelStandard(Block.oreGoldStone)
                .withTextures("minecraft:block/ore_gold_stone"));
        addDispatch(new BlockModelStandard(Block.oreGoldBasalt)
                .withTextures("minecraft:block/ore_gold_basalt"));
        addDispatch(new BlockModelStandard(Block.oreGoldLimestone)
                .withTextures("minecraft:block/ore_gold_limestone"));
        addDispatch(new BlockModelStandard(Block.oreGoldGranite)
                .withTextures("minecraft:block/ore_gold_granite"));
        addDispatch(new BlockModelStandard(Block.oreLapisStone)
                .withTextures("minecraft:block/ore_lapis_stone"));
        addDispatch(new BlockModelStandard(Block.oreLapisBasalt)
                .withTextures("minecraft:block/ore_lapis_basalt"));
        addDispatch(new BlockModelStandard(Block.oreLapisLimestone)
                .withTextures("minecraft:block/ore_lapis_limestone"));
        addDispatch(new BlockModelStandard(Block.oreLapisGranite)
                .withTextures("minecraft:block/ore_lapis_granite"));
        addDispatch(new BlockModelStandard(Block.oreRedstoneStone)
                .withTextures("minecraft:block/ore_redstone_stone"));
        addDispatch(new BlockModelStandard(Block.oreRedstoneBasalt)
                .withTextures("minecraft:block/ore_redstone_basalt"));
        addDispatch(new BlockModelStandard(Block.oreRedstoneLimestone)
                .withTextures("minecraft:block/ore_redstone_limestone"));
        addDispatch(new BlockModelStandard(Block.oreRedstoneGranite)
                .withTextures("minecraft:block/ore_redstone_granite"));
        // Glowing redstone ore reuses the plain redstone ore texture of the same host and adds an
        // overlay through withOverbrightTexture. The same overlay name is used for all four hosts.
        addDispatch(new BlockModelStandard(Block.oreRedstoneGlowingStone)
                .withTextures("minecraft:block/ore_redstone_stone")
                .withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
        addDispatch(new BlockModelStandard(Block.oreRedstoneGlowingBasalt)
                .withTextures("minecraft:block/ore_redstone_basalt")
                .withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
        addDispatch(new BlockModelStandard(Block.oreRedstoneGlowingLimestone)
                .withTextures("minecraft:block/ore_redstone_limestone")
                .withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
        addDispatch(new BlockModelStandard(Block.oreRedstoneGlowingGranite)
                .withTextures("minecraft:block/ore_redstone_granite")
                .withOverbrightTexture("minecraft:block/ore_redstone_overlay"));
        addDispatch(new BlockModelStandard(Block.oreDiamondStone)
                .withTextures("minecraft:block/ore_diamond_stone"));
        addDispatch(new BlockModelStandard(Block.oreDiamondBasalt)
                .withTextures("minecraft:block/ore_diamond_basalt"));
        addDispatch(new BlockModelStandard(Block.oreDiamondLimestone)
                .withTextures("minecraft:block/ore_diamond_limestone"));
        addDispatch(new BlockModelStandard(Block.oreDiamondGranite)
                .withTextures("minecraft:block/ore_diamond_granite"));
        // Nethercoal ore, the nethercoal block and igneous netherrack further down also add an
        // overbright overlay, each with its own overlay name.
        addDispatch(new BlockModelStandard(Block.oreNethercoalNetherrack)
                .withTextures("minecraft:block/ore_nethercoal_netherrack")
                .withOverbrightTexture("minecraft:block/ore_nethercoal_netherrack_overlay"));

        // The coal, lapis, redstone and similar blocks pass one name, while iron, gold, diamond
        // and steel pass three in top, bottom, side order.
        addDispatch(new BlockModelStandard(Block.blockCoal)
                .withTextures("minecraft:block/block_coal"));
        addDispatch(new BlockModelStandard(Block.blockIron)
                .withTextures("minecraft:block/block_iron_top", "minecraft:block/block_iron_bottom", "minecraft:block/block_iron_side"));
        addDispatch(new BlockModelStandard(Block.blockGold)
                .withTextures("minecraft:block/block_gold_top", "minecraft:block/block_gold_bottom", "minecraft:block/block_gold_side"));
        addDispatch(new BlockModelStandard(Block.blockLapis)
                .withTextures("minecraft:block/block_lapis"));
        addDispatch(new BlockModelStandard(Block.blockRedstone)
                .withTextures("minecraft:block/block_redstone"));
        addDispatch(new BlockModelStandard(Block.blockDiamond)
                .withTextures("minecraft:block/block_diamond_top", "minecraft:block/block_diamond_bottom", "minecraft:block/block_diamond_side"));
        addDispatch(new BlockModelStandard(Block.blockNetherCoal)
                .withTextures("minecraft:block/block_nethercoal")
                .withOverbrightTexture("minecraft:block/block_nethercoal_overlay"));
        addDispatch(new BlockModelStandard(Block.blockSteel)
                .withTextures("minecraft:block/block_steel_top", "minecraft:block/block_steel_bottom", "minecraft:block/block_steel_side"));
        addDispatch(new BlockModelStandard(Block.blockQuartz)
                .withTextures("minecraft:block/block_quartz"));
        addDispatch(new BlockModelStandard(Block.blockOlivine)
                .withTextures("minecraft:block/block_olivine"));
        addDispatch(new BlockModelStandard(Block.blockCharcoal)
                .withTextures("minecraft:block/block_charcoal"));

        // The redstone wire model is given no texture names.
        addDispatch(new BlockModelRedstoneWire(Block.wireRedstone));
        addDispatch(new BlockModelTorchRedstone(Block.torchRedstoneIdle)
                .withTextures("minecraft:block/torch_redstone_idle"));
        addDispatch(new BlockModelTorchRedstone(Block.torchRedstoneActive)
                .withTextures("minecraft:block/torch_redstone_active"));
        // These values are half-extents around the block centre 0.5. Width 3/16 = 0.1875 gives the
        // first axis a range of 0.3125 to 0.6875, and 2/16 = 0.125 gives the other two axes a
        // range of 0.375 to 0.625. The button's item box is therefore 6/16 by 4/16 by 4/16.
        float buttonWidth = 3f / 16f;
        float buttonHeight = 2f / 16f;
        float buttonDepth = 2f / 16f;
        // The button borrows the plain stone texture and differs from the stone entry only through
        // its custom item bounds.
        addDispatch(new BlockModelStandard(Block.buttonStone).withTextures("minecraft:block/stone").withCustomItemBounds(0.5f - buttonWidth, 0.5f - buttonHeight, 0.5f - buttonDepth, 0.5f + buttonWidth, 0.5f + buttonHeight, 0.5f + buttonDepth));
        addDispatch(new BlockModelLever(Block.leverCobbleStone)
                .withTextures("minecraft:block/lever_cobbled_stone"));
        // Half-extent 8/16 = 0.5 makes the first and third axes span the full 0 to 1, while 2/16
        // limits the second axis to 0.375 to 0.625. The result is a full-size plate 4/16 thick,
        // centred on the block.
        float plateWidth = 8f / 16f;
        float plateHeight = 2f / 16f;
        float plateDepth = 8f / 16f;
        addDispatch(new BlockModelStandard(Block.pressureplateStone).withTextures("minecraft:block/stone").withCustomItemBounds(0.5f - plateWidth, 0.5f - plateHeight, 0.5f - plateDepth, 0.5f + plateWidth, 0.5f + plateHeight, 0.5f + plateDepth));
        // The plank and cobblestone plates reuse exactly the same bounds and differ from the stone
        // plate only in texture.
        addDispatch(new BlockModelStandard(Block.pressureplatePlanksOak).withTextures("minecraft:block/planks_oak").withCustomItemBounds(0.5f - plateWidth, 0.5f - plateHeight, 0.5f - plateDepth, 0.5f + plateWidth, 0.5f + plateHeight, 0.5f + plateDepth));
        addDispatch(new BlockModelStandard(Block.pressureplateCobbleStone).withTextures("minecraft:block/cobbled_stone").withCustomItemBounds(0.5f - plateWidth, 0.5f - plateHeight, 0.5f - plateDepth, 0.5f + plateWidth, 0.5f + plateHeight, 0.5f + plateDepth));
        // Six names fill six face slots. Only the third slot differs between the idle and active
        // sensors, so the third slot is the front. The dispenser, furnace, trommel, workbench and
        // carved pumpkin entries fill the same six slots.
        addDispatch(new BlockModelMotionSensor(Block.motionsensorIdle)
                .withTextures("minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_idle_front", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side"));
        addDispatch(new BlockModelMotionSensor(Block.motionsensorActive)
                .withTextures("minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_active_front", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side", "minecraft:block/motionsensor_side"));
        // The repeater's two names put its own idle or active top texture first and the polished
        // stone top second.
        addDispatch(new BlockModelRepeater(Block.repeaterIdle)
                .withTextures("minecraft:block/repeater_idle_top", "minecraft:block/polished_stone_top"));
        addDispatch(new BlockModelRepeater(Block.repeaterActive)
                .withTextures("minecraft:block/repeater_active_top", "minecraft:block/polished_stone_top"));

        // The face texture is looked up in TextureRegistry right away, while this constructor
        // runs, and is also passed by name to withTextures. Item bounds of 0 to 1 on every axis
        // cover the full block.
        addDispatch(new BlockModelPiston(Block.pistonBase, TextureRegistry.getTexture("minecraft:block/piston_face"))
                .withTextures("minecraft:block/piston_face")
                .withCustomItemBounds(0d, 0d, 0d, 1d, 1d, 1d));
        addDispatch(new BlockModelPiston(Block.pistonBaseSticky, TextureRegistry.getTexture("minecraft:block/piston_face_sticky"))
                .withTextures("minecraft:block/piston_face_sticky")
                .withCustomItemBounds(0d, 0d, 0d, 1d, 1d, 1d));
        // The piston head reuses the piston face texture by name only, with no registry lookup.
        addDispatch(new BlockModelPistonHead(Block.pistonHead)
                .withTextures("minecraft:block/piston_face"));
        // The moving piston is given an explicit empty model, so it has its own entry keyed by
        // Block.pistonMoving rather than relying on the default.
        addDispatch(new BlockModelEmpty(Block.pistonMoving));

        addDispatch(new BlockModelStandard(Block.noteblock)
                .withTextures("minecraft:block/noteblock"));

        // The three rail kinds each pass one texture name; the powered rail names its idle
        // texture.
        addDispatch(new BlockModelRail(Block.rail)
                .withTextures("minecraft:block/rail_straight"));
        addDispatch(new BlockModelRail(Block.railPowered)
                .withTextures("minecraft:block/rail_powered_idle"));
        addDispatch(new BlockModelRail(Block.railDetector)
                .withTextures("minecraft:block/rail_detector"));

        // Spikes pass three names in top, bottom, side order to BlockModelSpikes.
        addDispatch(new BlockModelSpikes(Block.spikes)
                .withTextures("minecraft:block/spikes_top", "minecraft:block/spikes_bottom", "minecraft:block/spikes_side"));

        // The first two slots both hold dispenser_top, so the top and bottom faces share it. The
        // third slot is the front, and the remaining three are sides.
        addDispatch(new BlockModelHorizontalRotation(Block.dispenserCobbleStone)
                .withTextures("minecraft:block/dispenser_top", "minecraft:block/dispenser_top",
                        "minecraft:block/dispenser_front", "minecraft:block/dispenser_side",
                        "minecraft:block/dispenser_side", "minecraft:block/dispenser_side"));

        // The trapdoors pass top-then-side names. The glass and tinted-glass trapdoors reuse the
        // full glass textures in their top slot.
        addDispatch(new BlockModelTrapDoor(Block.trapdoorPlanksOak)
                .withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/trapdoor_planks_oak_side"));
        addDispatch(new BlockModelTrapDoor(Block.trapdoorIron)
                .withTextures("minecraft:block/trapdoor_iron_top", "minecraft:block/trapdoor_iron_side"));
        addDispatch(new BlockModelTrapDoor(Block.trapdoorGlass)
                .withTextures("minecraft:block/glass", "minecraft:block/trapdoor_glass_side"));
        addDispatch(new BlockModelTrapDoor(Block.trapdoorGlassTinted)
                .withTextures("minecraft:block/glass_tinted", "minecraft:block/trapdoor_glass_tinted_side"));
        addDispatch(new BlockModelTrapDoorPainted(Block.trapdoorPlanksOakPainted));

        addDispatch(new BlockModelStandard(Block.tnt)
                .withTextures("minecraft:block/tnt_top", "minecraft:block/tnt_bottom", "minecraft:block/tnt_side"));

        // Each door half is its own block with its own model. Both halves take the matching
        // trapdoor top texture as the first name and differ only in the second.
        addDispatch(new BlockModelDoor(Block.doorPlanksOakBottom)
                .withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_bottom"));
        addDispatch(new BlockModelDoor(Block.doorPlanksOakTop)
                .withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_top"));
        addDispatch(new BlockModelDoor(Block.doorIronBottom)
                .withTextures("minecraft:block/trapdoor_iron_top", "minecraft:block/door_iron_bottom"));
        addDispatch(new BlockModelDoor(Block.doorIronTop)
                .withTextures("minecraft:block/trapdoor_iron_top", "minecraft:block/door_iron_top"));
        // The two painted door halves differ only in the boolean, which is false for the bottom
        // half and true for the top half.
        addDispatch(new BlockModelDoorPainted(Block.doorPlanksOakPaintedBottom, false)
                .withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_bottom"));
        addDispatch(new BlockModelDoorPainted(Block.doorPlanksOakPaintedTop, true)
                .withTextures("minecraft:block/trapdoor_planks_oak_top", "minecraft:block/door_planks_oak_top"));
        // The glass doors follow the same pattern, putting the glass or tinted glass block texture
        // in the first slot.
        addDispatch(new BlockModelDoorGlass(Block.doorGlassBottom)
                .withTextures("minecraft:block/glass", "minecraft:block/door_glass_bottom"));
        addDispatch(new BlockModelDoorGlass(Block.doorGlassTop)
                .withTextures("minecraft:block/glass", "minecraft:block/door_glass_top"));
        addDispatch(new BlockModelDoorGlass(Block.doorGlassTintedBottom)
                .withTextures("minecraft:block/glass_tinted", "minecraft:block/door_glass_tinted_bottom"));
        addDispatch(new BlockModelDoorGlass(Block.doorGlassTintedTop)
                .withTextures("minecraft:block/glass_tinted", "minecraft:block/door_glass_tinted_top"));

        addDispatch(new BlockModelTransparent(Block.mesh, true)
                .withTextures("minecraft:block/mesh"));
        addDispatch(new BlockModelTransparent(Block.meshGold, true)
                .withTextures("minecraft:block/mesh_gold"));

        // The bed model is registered without any texture names.
        addDispatch(new BlockModelBed(Block.bed));
        // Three names in top, bottom, side order, so the seat's bottom face uses the plain
        // planks_oak texture.
        addDispatch(new BlockModelSeat(Block.seat)
                .withTextures("minecraft:block/seat_top", "minecraft:block/planks_oak", "minecraft:block/seat_side"));
        addDispatch(new BlockModelCrossedSquares(Block.cobweb)
                .withTextures("minecraft:block/cobweb"));

        // Fire uses its own model with a single texture name.
        addDispatch(new BlockModelFire(Block.fire)
                .withTextures("minecraft:block/fire"));
        // The inactive and active braziers are registered with identical texture names.
        addDispatch(new BlockModelBrazier(Block.brazierInactive)
                .withTextures("minecraft:block/brazier_base", "minecraft:block/brazier_side"));
        addDispatch(new BlockModelBrazier(Block.brazierActive)
                .withTextures("minecraft:block/brazier_base", "minecraft:block/brazier_side"));

        // Both spawner blocks use the same texture. Only the deactivated one uses
        // BlockModelTransparent, with the flag set to true.
        addDispatch(new BlockModelStandard(Block.mobspawner)
                .withTextures("minecraft:block/mobspawner"));
        addDispatch(new BlockModelTransparent(Block.mobspawnerDeactivated, true)
                .withTextures("minecraft:block/mobspawner"));

        // The six slots hold the top, a plank bottom, then front, side, front, side. The third and
        // fifth slots are the front and back, as the trommel entries show, so two opposite faces
        // show the workbench front.
        addDispatch(new BlockModelStandard(Block.workbench)
                .withTextures("minecraft:block/workbench_top", "minecraft:block/planks_oak", "minecraft:block/workbench_front",
                        "minecraft:block/workbench_side", "minecraft:block/workbench_front",
                        "minecraft:block/workbench_side"));

        // The stone furnaces repeat their top texture in the bottom slot, while the blast furnaces
        // below name a separate bottom texture. In each pair, only the third slot (the front)
        // changes between idle and active.
        addDispatch(new BlockModelHorizontalRotation(Block.furnaceStoneIdle)
                .withTextures("minecraft:block/furnace_stone_top", "minecraft:block/furnace_stone_top",
                        "minecraft:block/furnace_stone_idle_front", "minecraft:block/furnace_stone_side",
                        "minecraft:block/furnace_stone_side", "minecraft:block/furnace_stone_side"));
        addDispatch(new BlockModelHorizontalRotation(Block.furnaceStoneActive)
                .withTextures("minecraft:block/furnace_stone_top",  "minecraft:block/furnace_stone_top",
                        "minecraft:block/furnace_stone_active_front", "minecraft:block/furnace_stone_side",
                        "minecraft:block/furnace_stone_side", "minecraft:block/furnace_stone_side"));
        addDispatch(new BlockModelHorizontalRotation(Block.furnaceBlastIdle)
                .withTextures("minecraft:block/furnace_blast_top", "minecraft:block/furnace_blast_bottom",
                        "minecraft:block/furnace_blast_idle_front", "minecraft:block/furnace_blast_side",
                        "minecraft:block/furnace_blast_side", "minecraft:block/furnace_blast_side"));
        addDispatch(new BlockModelHorizontalRotation(Block.furnaceBlastActive)
                .withTextures("minecraft:block/furnace_blast_top", "minecraft:block/furnace_blast_bottom",
                        "minecraft:block/furnace_blast_active_front", "minecraft:block/furnace_blast_side",
                        "minecraft:block/furnace_blast_side", "minecraft:block/furnace_blast_side"));

        // The fifth slot is the back face. The idle trommel repeats its idle front there, while
        // the active one names a separate active_back texture. The fourth slot uses the side_slot
        // texture and the sixth the plain side.
        addDispatch(new BlockModelHorizontalRotation(Block.trommelIdle)
                .withTextures("minecraft:block/trommel_top", "minecraft:block/trommel_top",
                        "minecraft:block/trommel_idle_front", "minecraft:block/trommel_side_slot",
                        "minecraft:block/trommel_idle_front", "minecraft:block/trommel_side"));
        addDispatch(new BlockModelHorizontalRotation(Block.trommelActive)
                .withTextures("minecraft:block/trommel_top", "minecraft:block/trommel_top",
                        "minecraft:block/trommel_active_front", "minecraft:block/trommel_side_slot",
                        "minecraft:block/trommel_active_back", "minecraft:block/trommel_side"));

        // The two legacy chests are plain standard models with only the chest top texture. The
        // current oak chest instead passes a base name to BlockModelChest in addition to that top
        // texture.
        addDispatch(new BlockModelStandard(Block.chestLegacy)
                .withTextures("minecraft:block/chest_planks_oak_top"));
        addDispatch(new BlockModelStandard(Block.chestLegacyPainted)
                .withTextures("minecraft:block/chest_planks_oak_top"));
        addDispatch(new BlockModelChest(Block.chestPlanksOak, "minecraft:block/chest_planks_oak")
                .withTextures("minecraft:block/chest_planks_oak_top"));
        addDispatch(new BlockModelChestPainted(Block.chestPlanksOakPainted)
                .withTextures("minecraft:block/chest_planks_oak_top"));

        // Both crops rely on their own model classes and take no texture names here.
        addDispatch(new BlockModelCropsWheat(Block.cropsWheat)); // self-texturing
        addDispatch(new BlockModelCropsPumpkin(Block.cropsPumpkin)); // self-texturing

        // Farmland names only the dirt texture.
        addDispatch(new BlockModelFarmland(Block.farmlandDirt)
                .withTextures("minecraft:block/dirt"));

        // Signs and the flag are given BlockModelEmpty like the default, but their own instances
        // also carry the plank texture, which the shared modelEmpty does not.
        addDispatch(new BlockModelEmpty(Block.signPostPlanksOak)
                .withTextures("minecraft:block/planks_oak"));
        addDispatch(new BlockModelEmpty(Block.signWallPlanksOak)
                .withTextures("minecraft:block/planks_oak"));

        addDispatch(new BlockModelEmpty(Block.flag)
                .withTextures("minecraft:block/planks_oak"));

        // Each layer block passes one texture: snow reuses the snow block texture, leaves use
        // leaves_oak_fancy, and slate reuses slate_top.
        addDispatch(new BlockModelLayer(Block.layerSnow)
                .withTextures("minecraft:block/block_snow"));
        addDispatch(new BlockModelLayer(Block.layerLeavesOak)
                .withTextures("minecraft:block/leaves_oak_fancy"));
        addDispatch(new BlockModelLayer(Block.layerSlate)
                .withTextures("minecraft:block/slate_top"));

        // Ice has its own model class, while permaice and the snow block are plain standard
        // models.
        addDispatch(new BlockModelIce(Block.ice)
                .withTextures("minecraft:block/ice"));
        addDispatch(new BlockModelStandard(Block.permaice)
                .withTextures("minecraft:block/permaice"));
        addDispatch(new BlockModelStandard(Block.blockSnow)
                .withTextures("minecraft:block/block_snow"));

        // The cactus uses its own model with three names in top, bottom, side order.
        addDispatch(new BlockModelCactus(Block.cactus)
                .withTextures("minecraft:block/cactus_top", "minecraft:block/cactus_bottom", "minecraft:block/cactus_side"));
        addDispatch(new BlockModelStandard(Block.blockClay)
                .withTextures("minecraft:block/block_clay"));
        addDispatch(new BlockModelCrossedSquares(Block.sugarcane)
                .withTextures("minecraft:block/sugarcane"));
        // The raw and baked sugarcane blocks are axis-aligned with top-then-side names, like the
        // logs.
        addDispatch(new BlockModelAxisAligned(Block.blockSugarcane)
                .withTextures("minecraft:block/block_sugarcane_top", "minecraft:block/block_sugarcane_side"));
        addDispatch(new BlockModelAxisAligned(Block.blockSugarcaneBaked)
                .withTextures("minecraft:block/block_sugarcane_baked_top", "minecraft:block/block_sugarcane_baked_side"));

        // The jukebox passes three names, so the bottom slot, which comes second in the three-name
        // order, gets jukebox_side rather than its own bottom texture.
        addDispatch(new BlockModelStandard(Block.jukebox)
                .withTextures("minecraft:block/jukebox_top", "minecraft:block/jukebox_side", "minecraft:block/jukebox_side"));

        // The uncarved pumpkin passes three names to BlockModelHorizontalRotation, while the
        // carved ones fill all six slots and change only the third (front) between idle and
        // active.
        addDispatch(new BlockModelHorizontalRotation(Block.pumpkin)
                .withTextures("minecraft:block/pumpkin_top", "minecraft:block/pumpkin_bottom", "minecraft:block/pumpkin_side"));
        addDispatch(new BlockModelHorizontalRotation(Block.pumpkinCarvedIdle)
                .withTextures("minecraft:block/pumpkin_top", "minecraft:block/pumpkin_bottom",
                        "minecraft:block/pumpkin_carved_idle", "minecraft:block/pumpkin_side",
                        "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side"));
        addDispatch(new BlockModelHorizontalRotation(Block.pumpkinCarvedActive)
                .withTextures("minecraft:block/pumpkin_top", "minecraft:block/pumpkin_bottom",
                        "minecraft:block/pumpkin_carved_active", "minecraft:block/pumpkin_side",
                        "minecraft:block/pumpkin_side", "minecraft:block/pumpkin_side"));
        // Netherrack, soul sand and glowstone are plain standard models with one texture each.
        addDispatch(new BlockModelStandard(Block.netherrack)
                .withTextures("minecraft:block/netherrack"));
        addDispatch(new BlockModelStandard(Block.netherrackIgneous)
                .withTextures("minecraft:block/netherrack_igneous")
                .withOverbrightTexture("minecraft:block/netherrack_igneous_overlay"));
        addDispatch(new BlockModelStandard(Block.soulsand)
                .withTextures("minecraft:block/soulsand"));
        addDispatch(new BlockModelStandard(Block.glowstone)
                .withTextures("minecraft:block/glowstone"));

        // The paradise portal reuses the portal_nether texture with the same portal model.
        addDispatch(new BlockModelPortal(Block.portalNether)
                .withTextures("minecraft:block/portal_nether"));
        addDispatch(new BlockModelPortal(Block.portalParadise)
                .withTextures("minecraft:block/portal_nether"));

        // The cake and pumpkin pie each use their own model class with three names in top, bottom,
        // side order.
        addDispatch(new BlockModelCake(Block.cake)
                .withTextures("minecraft:block/cake_top", "minecraft:block/cake_bottom", "minecraft:block/cake_side"));
        addDispatch(new BlockModelPumpkinPie(Block.pumpkinPie)
                .withTextures("minecraft:block/pumpkin_pie_top", "minecraft:block/pumpkin_pie_bottom", "minecraft:block/pumpkin_pie_side"));

        // The idle and active lamps both use BlockModelLamp and take no texture names here.
        addDispatch(new BlockModelLamp(Block.lampIdle));
        addDispatch(new BlockModelLamp(Block.lampActive));

        // Each firefly lantern colour passes its own single texture name.
        addDispatch(new BlockModelLantern(Block.lanternFireflyGreen)
                .withTextures("minecraft:block/lantern_firefly_green"));
        addDispatch(new BlockModelLantern(Block.lanternFireflyBlue)
                .withTextures("minecraft:block/lantern_firefly_blue"));
        addDispatch(new BlockModelLantern(Block.lanternFireflyOrange)
                .withTextures("minecraft:block/lantern_firefly_orange"));
        addDispatch(new BlockModelLantern(Block.lanternFireflyRed)
                .withTextures("minecraft:block/lantern_firefly_red"));

        // The glass jar and the pebble overlay use their own model classes and take no texture
        // names.
        addDispatch(new BlockModelJar(Block.jarGlass));

        addDispatch(new BlockModelPebbles(Block.overlayPebbles));

        // Textures are resolved through TextureRegistry when these models are built and are passed
        // by position. The chain-link fence leaves the second slot null, and the paper wall leaves
        // both the second and third slots null. Both also name their centre texture through
        // withTextures.
        addDispatch(new BlockModelFenceThin(Block.fenceChainlink,
                TextureRegistry.getTexture("minecraft:block/fence_chain_center"), null,
                TextureRegistry.getTexture("minecraft:block/fence_chain_top"),
                TextureRegistry.getTexture("minecraft:block/fence_chain_column")).withTextures("minecraft:block/fence_chain_center"));
        addDispatch(new BlockModelFenceThin(Block.fencePaperWall,
                TextureRegistry.getTexture("minecraft:block/fence_paper_center"), null, null,
                TextureRegistry.getTexture("minecraft:block/fence_paper_column")).withTextures("minecraft:block/fence_paper_center"));

        // The basket passes two names, with the bottom texture first and the side texture second.
        addDispatch(new BlockModelBasket(Block.basket)
                .withTextures("minecraft:block/basket_bottom", "minecraft:block/basket_side"));

        // The paper wall block itself is a plain standard model, separate from the thin-fence
        // paper wall registered above.
        addDispatch(new BlockModelStandard(Block.paperWall).withTextures("minecraft:block/paperwall"));
    }
}
