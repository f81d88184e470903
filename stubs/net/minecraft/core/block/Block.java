// Stand-in for the host game's Block class: the static block registry (each field a real object
// with its own id), block bounds and light emission, with only the members the project calls.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.piston.BlockPistonBase;
import net.minecraft.core.block.piston.BlockPistonHead;
import net.minecraft.core.world.WorldSource;

/**
 * Keeps one static table of blocks indexed by id: each constructor call puts the new block into
 * its blocksList slot and throws if that slot is already filled, so the fields below, which ask
 * for ids 1 to 301, must keep distinct ids. The two arrays are declared above the block fields
 * because static initialisers run in order, and the light levels are set afterwards from the
 * finished fields, so getLightmapCoord passes 0 for every other id. Bounds start as the full unit
 * cube until setBlockBounds changes them, and isOpaqueCube is true only for a plain Block with no
 * material whose key does not start with "glass".
 */
public class Block {
    public static final Block[] blocksList = new Block[1024];
    public static final int[] lightEmission = new int[1024];

    public final String key;
    public final int id;
    public final Material blockMaterial;
    public double minX, minY, minZ, maxX = 1.0, maxY = 1.0, maxZ = 1.0;

    public Block(String key, int id) {
        this(key, id, null);
    }

    public Block(String key, int id, Material material) {
        if (blocksList[id] != null) throw new IllegalArgumentException("Block id " + id + " already taken");
        this.key = key;
        this.id = id;
        this.blockMaterial = material;
        blocksList[id] = this;
    }

    public static Block getBlock(int id) {
        return id > 0 && id < blocksList.length ? blocksList[id] : null;
    }

    public void setBlockBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) {
    }

    public int getLightmapCoord(WorldSource world, int x, int y, int z) {
        return world.getLightmapCoord(x, y, z, lightEmission[id]);
    }

    /** Plain full blocks hide their neighbours' faces; subclasses, leaves, fluids and glass do not. */
    public boolean isOpaqueCube() {
        return getClass() == Block.class && blockMaterial == null && !key.startsWith("glass");
    }

    public boolean canPlaceOnSurface() {
        return true;
    }

    @Override
    public String toString() {
        return key;
    }

    public static final Block algae = new Block("algae", 1);
    public static final Block basalt = new Block("basalt", 2);
    public static final Block basaltCarved = new Block("basaltCarved", 3);
    public static final Block basaltPolished = new Block("basaltPolished", 4);
    public static final Block basket = new Block("basket", 5);
    public static final Block bed = new Block("bed", 6);
    public static final Block bedrock = new Block("bedrock", 7);
    public static final Block blockCharcoal = new Block("blockCharcoal", 8);
    public static final Block blockClay = new Block("blockClay", 9);
    public static final Block blockCoal = new Block("blockCoal", 10);
    public static final Block blockDiamond = new Block("blockDiamond", 11);
    public static final Block blockGold = new Block("blockGold", 12);
    public static final Block blockIron = new Block("blockIron", 13);
    public static final Block blockLapis = new Block("blockLapis", 14);
    public static final Block blockNetherCoal = new Block("blockNetherCoal", 15);
    public static final Block blockOlivine = new Block("blockOlivine", 16);
    public static final Block blockQuartz = new Block("blockQuartz", 17);
    public static final Block blockRedstone = new Block("blockRedstone", 18);
    public static final Block blockSnow = new Block("blockSnow", 19);
    public static final Block blockSteel = new Block("blockSteel", 20);
    public static final Block blockSugarcane = new Block("blockSugarcane", 21);
    public static final Block blockSugarcaneBaked = new Block("blockSugarcaneBaked", 22);
    public static final Block bookshelfPlanksOak = new Block("bookshelfPlanksOak", 23);
    public static final Block brazierActive = new Block("brazierActive", 24);
    public static final Block brazierInactive = new Block("brazierInactive", 25);
    public static final Block brickBasalt = new Block("brickBasalt", 26);
    public static final Block brickClay = new Block("brickClay", 27);
    public static final Block brickGold = new Block("brickGold", 28);
    public static final Block brickGranite = new Block("brickGranite", 29);
    public static final Block brickIron = new Block("brickIron", 30);
    public static final Block brickLapis = new Block("brickLapis", 31);
    public static final Block brickLimestone = new Block("brickLimestone", 32);
    public static final Block brickMarble = new Block("brickMarble", 33);
    public static final Block brickPermafrost = new Block("brickPermafrost", 34);
    public static final Block brickSandstone = new Block("brickSandstone", 35);
    public static final Block brickSlate = new Block("brickSlate", 36);
    public static final Block brickStone = new Block("brickStone", 37);
    public static final Block brickStonePolished = new Block("brickStonePolished", 38);
    public static final Block brickStonePolishedMossy = new Block("brickStonePolishedMossy", 39);
    public static final Block buttonStone = new Block("buttonStone", 40);
    public static final Block cactus = new Block("cactus", 41);
    public static final Block cake = new Block("cake", 42);
    public static final Block capstoneMarble = new Block("capstoneMarble", 43);
    public static final Block chestLegacy = new Block("chestLegacy", 44);
    public static final Block chestLegacyPainted = new Block("chestLegacyPainted", 45);
    public static final Block chestPlanksOak = new Block("chestPlanksOak", 46);
    public static final Block chestPlanksOakPainted = new Block("chestPlanksOakPainted", 47);
    public static final Block cobbleBasalt = new Block("cobbleBasalt", 48);
    public static final Block cobbleGranite = new Block("cobbleGranite", 49);
    public static final Block cobbleLimestone = new Block("cobbleLimestone", 50);
    public static final Block cobblePermafrost = new Block("cobblePermafrost", 51);
    public static final Block cobbleStone = new Block("cobbleStone", 52);
    public static final Block cobbleStoneMossy = new Block("cobbleStoneMossy", 53);
    public static final Block cobweb = new Block("cobweb", 54);
    public static final Block cropsPumpkin = new Block("cropsPumpkin", 55);
    public static final Block cropsWheat = new Block("cropsWheat", 56);
    public static final Block deadbush = new Block("deadbush", 57);
    public static final Block dirt = new Block("dirt", 58);
    public static final Block dirtScorched = new Block("dirtScorched", 59);
    public static final Block dirtScorchedRich = new Block("dirtScorchedRich", 60);
    public static final Block dispenserCobbleStone = new Block("dispenserCobbleStone", 61);
    public static final Block doorGlassBottom = new Block("doorGlassBottom", 62);
    public static final Block doorGlassTintedBottom = new Block("doorGlassTintedBottom", 63);
    public static final Block doorGlassTintedTop = new Block("doorGlassTintedTop", 64);
    public static final Block doorGlassTop = new Block("doorGlassTop", 65);
    public static final Block doorIronBottom = new Block("doorIronBottom", 66);
    public static final Block doorIronTop = new Block("doorIronTop", 67);
    public static final Block doorPlanksOakBottom = new Block("doorPlanksOakBottom", 68);
    public static final Block doorPlanksOakPaintedBottom = new Block("doorPlanksOakPaintedBottom", 69);
    public static final Block doorPlanksOakPaintedTop = new Block("doorPlanksOakPaintedTop", 70);
    public static final Block doorPlanksOakTop = new Block("doorPlanksOakTop", 71);
    public static final Block farmlandDirt = new Block("farmlandDirt", 72);
    public static final Block fenceChainlink = new Block("fenceChainlink", 73);
    public static final Block fencePaperWall = new Block("fencePaperWall", 74);
    public static final Block fencePlanksOak = new Block("fencePlanksOak", 75);
    public static final Block fencePlanksOakPainted = new Block("fencePlanksOakPainted", 76);
    public static final Block fencegatePlanksOak = new Block("fencegatePlanksOak", 77);
    public static final Block fencegatePlanksOakPainted = new Block("fencegatePlanksOakPainted", 78);
    public static final Block fire = new BlockFire("fire", 79);
    public static final Block flag = new Block("flag", 80);
    public static final Block flowerLightBlue = new Block("flowerLightBlue", 81);
    public static final Block flowerOrange = new Block("flowerOrange", 82);
    public static final Block flowerPink = new Block("flowerPink", 83);
    public static final Block flowerPurple = new Block("flowerPurple", 84);
    public static final Block flowerRed = new Block("flowerRed", 85);
    public static final Block flowerYellow = new Block("flowerYellow", 86);
    public static final Block fluidLavaFlowing = new Block("fluidLavaFlowing", 87, Material.lava);
    public static final Block fluidLavaStill = new Block("fluidLavaStill", 88, Material.lava);
    public static final Block fluidWaterFlowing = new Block("fluidWaterFlowing", 89, Material.water);
    public static final Block fluidWaterStill = new Block("fluidWaterStill", 90, Material.water);
    public static final Block furnaceBlastActive = new Block("furnaceBlastActive", 91);
    public static final Block furnaceBlastIdle = new Block("furnaceBlastIdle", 92);
    public static final Block furnaceStoneActive = new Block("furnaceStoneActive", 93);
    public static final Block furnaceStoneIdle = new Block("furnaceStoneIdle", 94);
    public static final Block glass = new Block("glass", 95);
    public static final Block glassTinted = new Block("glassTinted", 96);
    public static final Block glowstone = new Block("glowstone", 97);
    public static final Block granite = new Block("granite", 98);
    public static final Block graniteCarved = new Block("graniteCarved", 99);
    public static final Block granitePolished = new Block("granitePolished", 100);
    public static final Block grass = new Block("grass", 101);
    public static final Block grassRetro = new Block("grassRetro", 102);
    public static final Block grassScorched = new Block("grassScorched", 103);
    public static final Block gravel = new Block("gravel", 104);
    public static final Block ice = new Block("ice", 105);
    public static final Block jarGlass = new Block("jarGlass", 106);
    public static final Block jukebox = new Block("jukebox", 107);
    public static final Block ladderOak = new Block("ladderOak", 108);
    public static final Block lampActive = new Block("lampActive", 109);
    public static final Block lampIdle = new Block("lampIdle", 110);
    public static final Block lanternFireflyBlue = new BlockLanternFirefly("lanternFireflyBlue", 111);
    public static final Block lanternFireflyGreen = new BlockLanternFirefly("lanternFireflyGreen", 112);
    public static final Block lanternFireflyOrange = new BlockLanternFirefly("lanternFireflyOrange", 113);
    public static final Block lanternFireflyRed = new BlockLanternFirefly("lanternFireflyRed", 114);
    public static final Block layerLeavesOak = new Block("layerLeavesOak", 115);
    public static final Block layerSlate = new Block("layerSlate", 116);
    public static final Block layerSnow = new Block("layerSnow", 117);
    public static final Block leavesBirch = new BlockLeavesBase("leavesBirch", 118, Material.leaves);
    public static final Block leavesCacao = new BlockLeavesBase("leavesCacao", 119, Material.leaves);
    public static final Block leavesCherry = new BlockLeavesBase("leavesCherry", 120, Material.leaves);
    public static final Block leavesCherryFlowering = new BlockLeavesBase("leavesCherryFlowering", 121, Material.leaves);
    public static final Block leavesEucalyptus = new BlockLeavesBase("leavesEucalyptus", 122, Material.leaves);
    public static final Block leavesOak = new BlockLeavesBase("leavesOak", 123, Material.leaves);
    public static final Block leavesOakRetro = new BlockLeavesBase("leavesOakRetro", 124, Material.leaves);
    public static final Block leavesPalm = new BlockLeavesBase("leavesPalm", 125, Material.leaves);
    public static final Block leavesPine = new BlockLeavesBase("leavesPine", 126, Material.leaves);
    public static final Block leavesShrub = new BlockLeavesBase("leavesShrub", 127, Material.leaves);
    public static final Block leavesThorn = new BlockLeavesThorn("leavesThorn", 128);
    public static final Block leverCobbleStone = new Block("leverCobbleStone", 129);
    public static final Block limestone = new Block("limestone", 130);
    public static final Block limestoneCarved = new Block("limestoneCarved", 131);
    public static final Block limestonePolished = new Block("limestonePolished", 132);
    public static final Block logBirch = new Block("logBirch", 133);
    public static final Block logCherry = new Block("logCherry", 134);
    public static final Block logEucalyptus = new Block("logEucalyptus", 135);
    public static final Block logOak = new Block("logOak", 136);
    public static final Block logOakMossy = new Block("logOakMossy", 137);
    public static final Block logPalm = new Block("logPalm", 138);
    public static final Block logPine = new Block("logPine", 139);
    public static final Block logThorn = new Block("logThorn", 140);
    public static final Block marble = new Block("marble", 141);
    public static final Block mesh = new Block("mesh", 142);
    public static final Block meshGold = new Block("meshGold", 143);
    public static final Block mobspawner = new Block("mobspawner", 144);
    public static final Block mobspawnerDeactivated = new Block("mobspawnerDeactivated", 145);
    public static final Block mossBasalt = new Block("mossBasalt", 146);
    public static final Block mossGranite = new Block("mossGranite", 147);
    public static final Block mossLimestone = new Block("mossLimestone", 148);
    public static final Block mossStone = new Block("mossStone", 149);
    public static final Block motionsensorActive = new Block("motionsensorActive", 150);
    public static final Block motionsensorIdle = new Block("motionsensorIdle", 151);
    public static final Block mud = new Block("mud", 152);
    public static final Block mudBaked = new Block("mudBaked", 153);
    public static final Block mushroomBrown = new Block("mushroomBrown", 154);
    public static final Block mushroomRed = new Block("mushroomRed", 155);
    public static final Block netherrack = new Block("netherrack", 156);
    public static final Block netherrackIgneous = new Block("netherrackIgneous", 157);
    public static final Block noteblock = new Block("noteblock", 158);
    public static final Block obsidian = new Block("obsidian", 159);
    public static final Block oreCoalBasalt = new Block("oreCoalBasalt", 160);
    public static final Block oreCoalGranite = new Block("oreCoalGranite", 161);
    public static final Block oreCoalLimestone = new Block("oreCoalLimestone", 162);
    public static final Block oreCoalStone = new Block("oreCoalStone", 163);
    public static final Block oreDiamondBasalt = new Block("oreDiamondBasalt", 164);
    public static final Block oreDiamondGranite = new Block("oreDiamondGranite", 165);
    public static final Block oreDiamondLimestone = new Block("oreDiamondLimestone", 166);
    public static final Block oreDiamondStone = new Block("oreDiamondStone", 167);
    public static final Block oreGoldBasalt = new Block("oreGoldBasalt", 168);
    public static final Block oreGoldGranite = new Block("oreGoldGranite", 169);
    public static final Block oreGoldLimestone = new Block("oreGoldLimestone", 170);
    public static final Block oreGoldStone = new Block("oreGoldStone", 171);
    public static final Block oreIronBasalt = new Block("oreIronBasalt", 172);
    public static final Block oreIronGranite = new Block("oreIronGranite", 173);
    public static final Block oreIronLimestone = new Block("oreIronLimestone", 174);
    public static final Block oreIronStone = new Block("oreIronStone", 175);
    public static final Block oreLapisBasalt = new Block("oreLapisBasalt", 176);
    public static final Block oreLapisGranite = new Block("oreLapisGranite", 177);
    public static final Block oreLapisLimestone = new Block("oreLapisLimestone", 178);
    public static final Block oreLapisStone = new Block("oreLapisStone", 179);
    public static final Block oreNethercoalNetherrack = new Block("oreNethercoalNetherrack", 180);
    public static final Block oreRedstoneBasalt = new Block("oreRedstoneBasalt", 181);
    public static final Block oreRedstoneGlowingBasalt = new Block("oreRedstoneGlowingBasalt", 182);
    public static final Block oreRedstoneGlowingGranite = new Block("oreRedstoneGlowingGranite", 183);
    public static final Block oreRedstoneGlowingLimestone = new Block("oreRedstoneGlowingLimestone", 184);
    public static final Block oreRedstoneGlowingStone = new Block("oreRedstoneGlowingStone", 185);
    public static final Block oreRedstoneGranite = new Block("oreRedstoneGranite", 186);
    public static final Block oreRedstoneLimestone = new Block("oreRedstoneLimestone", 187);
    public static final Block oreRedstoneStone = new Block("oreRedstoneStone", 188);
    public static final Block overlayPebbles = new Block("overlayPebbles", 189);
    public static final Block paperWall = new Block("paperWall", 190);
    public static final Block pathDirt = new Block("pathDirt", 191);
    public static final Block permafrost = new Block("permafrost", 192);
    public static final Block permafrostCarved = new Block("permafrostCarved", 193);
    public static final Block permafrostPolished = new Block("permafrostPolished", 194);
    public static final Block permaice = new Block("permaice", 195);
    public static final Block pillarMarble = new Block("pillarMarble", 196);
    public static final Block pistonBase = new BlockPistonBase("pistonBase", 197);
    public static final Block pistonBaseSticky = new BlockPistonBase("pistonBaseSticky", 198);
    public static final Block pistonHead = new BlockPistonHead("pistonHead", 199);
    public static final Block pistonMoving = new Block("pistonMoving", 200);
    public static final Block planksOak = new Block("planksOak", 201);
    public static final Block planksOakPainted = new Block("planksOakPainted", 202);
    public static final Block portalNether = new Block("portalNether", 203);
    public static final Block portalParadise = new Block("portalParadise", 204);
    public static final Block pressureplateCobbleStone = new Block("pressureplateCobbleStone", 205);
    public static final Block pressureplatePlanksOak = new Block("pressureplatePlanksOak", 206);
    public static final Block pressureplateStone = new Block("pressureplateStone", 207);
    public static final Block pumpkin = new Block("pumpkin", 208);
    public static final Block pumpkinCarvedActive = new Block("pumpkinCarvedActive", 209);
    public static final Block pumpkinCarvedIdle = new Block("pumpkinCarvedIdle", 210);
    public static final Block pumpkinPie = new Block("pumpkinPie", 211);
    public static final Block rail = new Block("rail", 212);
    public static final Block railDetector = new Block("railDetector", 213);
    public static final Block railPowered = new Block("railPowered", 214);
    public static final Block repeaterActive = new BlockRedstoneRepeater("repeaterActive", 215, true);
    public static final Block repeaterIdle = new BlockRedstoneRepeater("repeaterIdle", 216, false);
    public static final Block rope = new BlockRope("rope", 217);
    public static final Block sand = new Block("sand", 218);
    public static final Block sandstone = new Block("sandstone", 219);
    public static final Block saplingBirch = new Block("saplingBirch", 220);
    public static final Block saplingCacao = new Block("saplingCacao", 221);
    public static final Block saplingCherry = new Block("saplingCherry", 222);
    public static final Block saplingEucalyptus = new Block("saplingEucalyptus", 223);
    public static final Block saplingOak = new Block("saplingOak", 224);
    public static final Block saplingOakRetro = new Block("saplingOakRetro", 225);
    public static final Block saplingPalm = new Block("saplingPalm", 226);
    public static final Block saplingPine = new Block("saplingPine", 227);
    public static final Block saplingShrub = new Block("saplingShrub", 228);
    public static final Block saplingThorn = new Block("saplingThorn", 229);
    public static final Block seat = new Block("seat", 230);
    public static final Block signPostPlanksOak = new Block("signPostPlanksOak", 231);
    public static final Block signWallPlanksOak = new Block("signWallPlanksOak", 232);
    public static final Block slabBasaltPolished = new Block("slabBasaltPolished", 233);
    public static final Block slabBrickBasalt = new Block("slabBrickBasalt", 234);
    public static final Block slabBrickClay = new Block("slabBrickClay", 235);
    public static final Block slabBrickGranite = new Block("slabBrickGranite", 236);
    public static final Block slabBrickLimestone = new Block("slabBrickLimestone", 237);
    public static final Block slabBrickMarble = new Block("slabBrickMarble", 238);
    public static final Block slabBrickPermafrost = new Block("slabBrickPermafrost", 239);
    public static final Block slabBrickSandstone = new Block("slabBrickSandstone", 240);
    public static final Block slabBrickSlate = new Block("slabBrickSlate", 241);
    public static final Block slabBrickStone = new Block("slabBrickStone", 242);
    public static final Block slabBrickStonePolished = new Block("slabBrickStonePolished", 243);
    public static final Block slabCapstoneMarble = new Block("slabCapstoneMarble", 244);
    public static final Block slabCobbleBasalt = new Block("slabCobbleBasalt", 245);
    public static final Block slabCobbleGranite = new Block("slabCobbleGranite", 246);
    public static final Block slabCobbleLimestone = new Block("slabCobbleLimestone", 247);
    public static final Block slabCobblePermafrost = new Block("slabCobblePermafrost", 248);
    public static final Block slabCobbleStone = new Block("slabCobbleStone", 249);
    public static final Block slabGranitePolished = new Block("slabGranitePolished", 250);
    public static final Block slabLimestonePolished = new Block("slabLimestonePolished", 251);
    public static final Block slabPermafrostPolished = new Block("slabPermafrostPolished", 252);
    public static final Block slabPlanksOak = new Block("slabPlanksOak", 253);
    public static final Block slabPlanksOakPainted = new Block("slabPlanksOakPainted", 254);
    public static final Block slabSandstone = new Block("slabSandstone", 255);
    public static final Block slabStonePolished = new Block("slabStonePolished", 256);
    public static final Block slate = new Block("slate", 257);
    public static final Block slatePolished = new Block("slatePolished", 258);
    public static final Block soulsand = new Block("soulsand", 259);
    public static final Block spikes = new BlockSpikes("spikes", 260);
    public static final Block spinifex = new Block("spinifex", 261);
    public static final Block spongeDry = new Block("spongeDry", 262);
    public static final Block spongeWet = new Block("spongeWet", 263);
    public static final Block stone = new Block("stone", 264);
    public static final Block stoneCarved = new Block("stoneCarved", 265);
    public static final Block stonePolished = new Block("stonePolished", 266);
    public static final Block sugarcane = new Block("sugarcane", 267);
    public static final Block tallgrass = new Block("tallgrass", 268);
    public static final Block tallgrassFern = new Block("tallgrassFern", 269);
    public static final Block tnt = new Block("tnt", 270);
    public static final Block torchCoal = new Block("torchCoal", 271);
    public static final Block torchRedstoneActive = new Block("torchRedstoneActive", 272);
    public static final Block torchRedstoneIdle = new Block("torchRedstoneIdle", 273);
    public static final Block trapdoorGlass = new Block("trapdoorGlass", 274);
    public static final Block trapdoorGlassTinted = new Block("trapdoorGlassTinted", 275);
    public static final Block trapdoorIron = new Block("trapdoorIron", 276);
    public static final Block trapdoorPlanksOak = new Block("trapdoorPlanksOak", 277);
    public static final Block trapdoorPlanksOakPainted = new Block("trapdoorPlanksOakPainted", 278);
    public static final Block trommelActive = new Block("trommelActive", 279);
    public static final Block trommelIdle = new Block("trommelIdle", 280);
    public static final Block wireRedstone = new BlockRedstoneWire("wireRedstone", 281);
    public static final Block wool = new Block("wool", 282);
    public static final Block workbench = new Block("workbench", 283);
    public static final Block stairsBrickBasalt = new BlockStairs("stairsBrickBasalt", 284, brickBasalt);
    public static final Block stairsBrickClay = new BlockStairs("stairsBrickClay", 285, brickClay);
    public static final Block stairsBrickGranite = new BlockStairs("stairsBrickGranite", 286, brickGranite);
    public static final Block stairsBrickLimestone = new BlockStairs("stairsBrickLimestone", 287, brickLimestone);
    public static final Block stairsBrickMarble = new BlockStairs("stairsBrickMarble", 288, brickMarble);
    public static final Block stairsBrickPermafrost = new BlockStairs("stairsBrickPermafrost", 289, brickPermafrost);
    public static final Block stairsBrickSandstone = new BlockStairs("stairsBrickSandstone", 290, brickSandstone);
    public static final Block stairsBrickSlate = new BlockStairs("stairsBrickSlate", 291, brickSlate);
    public static final Block stairsBrickStone = new BlockStairs("stairsBrickStone", 292, brickStone);
    public static final Block stairsBrickStonePolished = new BlockStairs("stairsBrickStonePolished", 293, brickStonePolished);
    public static final Block stairsCobbleBasalt = new BlockStairs("stairsCobbleBasalt", 294, cobbleBasalt);
    public static final Block stairsCobbleGranite = new BlockStairs("stairsCobbleGranite", 295, cobbleGranite);
    public static final Block stairsCobbleLimestone = new BlockStairs("stairsCobbleLimestone", 296, cobbleLimestone);
    public static final Block stairsCobblePermafrost = new BlockStairs("stairsCobblePermafrost", 297, cobblePermafrost);
    public static final Block stairsCobbleStone = new BlockStairs("stairsCobbleStone", 298, cobbleStone);
    public static final Block stairsPlanksOak = new BlockStairs("stairsPlanksOak", 299, planksOak);
    public static final Block stairsPlanksOakPainted = new BlockStairs("stairsPlanksOakPainted", 300, planksOakPainted);
    public static final Block stairsSandstone = new BlockStairs("stairsSandstone", 301, sandstone);

    static {
        lightEmission[torchCoal.id] = 14;
        lightEmission[torchRedstoneActive.id] = 7;
        lightEmission[repeaterActive.id] = 9;
        lightEmission[fire.id] = 15;
        lightEmission[glowstone.id] = 15;
        lightEmission[fluidLavaStill.id] = 15;
        lightEmission[fluidLavaFlowing.id] = 15;
    }
}
