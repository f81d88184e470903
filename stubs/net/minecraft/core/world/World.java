/*
 * Stand-in for the game's world: a small fixed grid of block ids and metadata, its tile entities
 * and entities, the world time, and the season and weather managers. Light follows the time of
 * day. save and load keep the time, the blocks and the tile entities (through their NBT).
 */
package net.minecraft.core.world;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.mojang.nbt.CompoundTag;
import com.mojang.nbt.ListTag;
import com.mojang.nbt.NbtIo;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.world.chunk.provider.ChunkProviderStatic;
import net.minecraft.core.HitResult;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.entity.TileEntityFlowerJar;
import net.minecraft.core.block.entity.TileEntitySign;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.util.phys.Vec3d;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.season.SeasonManager;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.WeatherManager;

public class World implements WorldSource {
    /**
     * Only this fixed grid of SIZE by HEIGHT by SIZE blocks exists: positions outside it read as
     * air and writes there are dropped. The game's world is stored in chunks and reaches much
     * further.
     */
    public static final int SIZE = 16, HEIGHT = 32;
    /** Tile entity kinds that save and load, by the name written in their tag. */
    private static final Map<String, Supplier<TileEntity>> TILE_ENTITY_KINDS = Map.of(
            "TileEntitySign", TileEntitySign::new, "TileEntityFlowerJar", TileEntityFlowerJar::new);

    /** Blocks of the small world that do not fill their cell or let light through; liquids and leaves have a material. */
    private static final Set<Block> SEE_THROUGH = Set.of(Block.glass, Block.torchCoal, Block.signPostPlanksOak, Block.jarGlass, Block.pistonMoving);

    private final int[] ids = new int[SIZE * HEIGHT * SIZE];
    private final int[] metadata = new int[SIZE * HEIGHT * SIZE];
    private long worldTime;
    public final Dimension dimension = Dimension.overworld;
    public SeasonManager seasonManager = SeasonManager.fromConfig(this, dimension.defaultSeasonConfig);
    public final WeatherManager weatherManager = new WeatherManager(this);
    public final List<LevelListener> listeners = new ArrayList<>();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<TileEntity> loadedTileEntityList = new ArrayList<>();
    public boolean isClientSide = true;
    /** The level file the world was loaded from or last saved to. */
    public File file;
    private final ChunkProviderStatic chunkProvider = new ChunkProviderStatic();

    private static int index(int x, int y, int z) {
        return x < 0 || y < 0 || z < 0 || x >= SIZE || y >= HEIGHT || z >= SIZE ? -1 : (y * SIZE + z) * SIZE + x;
    }

    public int getBlockId(int x, int y, int z) {
        int i = index(x, y, z);
        return i < 0 ? 0 : ids[i];
    }

    public int getBlockMetadata(int x, int y, int z) {
        int i = index(x, y, z);
        return i < 0 ? 0 : metadata[i];
    }

    public Block getBlock(int x, int y, int z) {
        return Block.getBlock(getBlockId(x, y, z));
    }

    public void setBlockAndMetadata(int x, int y, int z, int id, int meta) {
        int i = index(x, y, z);
        if (i >= 0) {
            ids[i] = id;
            metadata[i] = meta;
        }
    }

    public boolean isBlockOpaqueCube(int x, int y, int z) {
        Block block = getBlock(x, y, z);
        return block != null && block.blockMaterial == null && !SEE_THROUGH.contains(block)
                && block.minX == 0 && block.minY == 0 && block.minZ == 0 && block.maxX == 1 && block.maxY == 1 && block.maxZ == 1;
    }

    public boolean isBlockNormalCube(int x, int y, int z) {
        return isBlockOpaqueCube(x, y, z);
    }

    public TileEntity getBlockTileEntity(int x, int y, int z) {
        for (TileEntity tileEntity : loadedTileEntityList) {
            if (tileEntity.x == x && tileEntity.y == y && tileEntity.z == z) return tileEntity;
        }
        return null;
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tileEntity) {
        loadedTileEntityList.remove(getBlockTileEntity(x, y, z));
        tileEntity.x = x;
        tileEntity.y = y;
        tileEntity.z = z;
        loadedTileEntityList.add(tileEntity);
    }

    public void spawnEntityInWorld(Entity entity) {
        loadedEntityList.add(entity);
    }

    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            AABB bb = entity.bb;
            if (entity != except && bb.maxX > box.minX && bb.minX < box.maxX && bb.maxY > box.minY && bb.minY < box.maxY && bb.maxZ > box.minZ && bb.minZ < box.maxZ) {
                found.add(entity);
            }
        }
        return found;
    }

    /** The nearest block whose full cube the segment from a to b enters, or null. */
    public HitResult checkBlockCollisionBetweenPoints(Vec3d a, Vec3d b) {
        // Every non-air cell is tested as a full cube, so torches, signs and other part blocks are
        // hit across their whole cell, unlike the game, which uses each block's own bounds.
        HitResult best = null;
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 0) continue;
            int x = i % SIZE, z = i / SIZE % SIZE, y = i / (SIZE * SIZE);
            HitResult hit = new AABB(x, y, z, x + 1, y + 1, z + 1).func_1169_a(a, b);
            if (hit != null && (best == null || a.distanceTo(hit.location) < a.distanceTo(best.location))) {
                best = new HitResult(x, y, z, hit.side, hit.location);
            }
        }
        return best;
    }

    public int getHeightBlocks() {
        return HEIGHT;
    }

    /** One above the highest non-air block of the column, 0 for an empty column. */
    public int getHeightValue(int x, int z) {
        for (int y = HEIGHT - 1; y >= 0; y--) {
            if (getBlockId(x, y, z) != 0) return y + 1;
        }
        return 0;
    }

    /** One above the highest opaque block of the column. */
    public int findTopSolidBlock(int x, int z) {
        for (int y = HEIGHT - 1; y >= 0; y--) {
            if (isBlockOpaqueCube(x, y, z)) return y + 1;
        }
        return 0;
    }

    public long getWorldTime() {
        return worldTime;
    }

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public void setWorldTimeUpdateTicks(long time) {
        worldTime = time;
    }

    /** Light and season are read from the time when asked, so there is nothing to recompute here. */
    public void updateSeasonAndLight() {
    }

    public SeasonManager getSeasonManager() {
        return seasonManager;
    }

    public Weather getCurrentWeather() {
        return weatherManager.getCurrentWeather();
    }

    public WorldType getWorldType() {
        return dimension.defaultWorldType;
    }

    public IChunkProvider getChunkProvider() {
        return chunkProvider;
    }

    /** Sun height over the day: time 0 is sunrise, 6000 noon, 18000 midnight; 0 dark to 1 full light. */
    public float getSunBrightness() {
        double sun = Math.sin(worldTime % 24000L / 24000.0 * 2 * Math.PI);
        return (float) Math.max(0.0, Math.min(1.0, sun * 2 + 0.5));
    }

    /**
     * Light is only the sun level or the block's own emission, with no spreading to nearby cells,
     * where the game stores and propagates block and sky light.
     */
    public float getLightBrightness(int x, int y, int z) {
        Block block = getBlock(x, y, z);
        float blockLight = block == null ? 0 : Block.lightEmission[block.id] / 15.0F;
        return Math.max(0.05F + 0.95F * getSunBrightness(), blockLight);
    }

    /** Sky light (0-15, scaled by the sun) in the high half, the block light in the low half. */
    public int getLightmapCoord(int x, int y, int z, int emission) {
        int sky = Math.round(15 * getSunBrightness());
        return sky << 16 | Math.max(emission, 0);
    }

    /**
     * Camera and partial tick are ignored here and the colour follows only the sun, where the game
     * also takes the biome at the camera into account.
     */
    public Vec3d getSkyColor(ICamera camera, float partialTick) {
        float b = getSunBrightness();
        return new Vec3d(0.5 * b, 0.7 * b, 1.0 * b);
    }

    public Vec3d getFogColor(ICamera camera, float partialTick) {
        float b = getSunBrightness() * 0.94F + 0.06F;
        return new Vec3d(0.75 * b, 0.85 * b, 1.0 * b);
    }

    /**
     * Every position is plains with fixed temperature and humidity, unlike the game, where these
     * follow the biome generated for each column.
     */
    public Biome getBlockBiome(int x, int y, int z) {
        return Biome.plains;
    }

    public double getBlockTemperature(int x, int z) {
        return 0.7;
    }

    public double getBlockHumidity(int x, int z) {
        return 0.5;
    }

    /** There is no sound engine behind the stand-in world. */
    public void playSoundEffect(Entity entity, SoundCategory category, double x, double y, double z, String sound, float volume, float pitch) {
    }

    /**
     * Writes the whole world as one compressed NBT file holding the time, the non-air blocks and
     * the listed tile entities but no entities, unlike the game's level and region files.
     */
    public void save(File file) throws IOException {
        this.file = file;
        CompoundTag tag = new CompoundTag();
        tag.putString("Time", Long.toString(worldTime));
        ListTag blocks = new ListTag();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 0) continue;
            CompoundTag block = new CompoundTag();
            block.putInt("i", i);
            block.putInt("id", ids[i]);
            block.putInt("meta", metadata[i]);
            blocks.addTag(block);
        }
        tag.put("Blocks", blocks);
        ListTag tileEntities = new ListTag();
        for (TileEntity tileEntity : loadedTileEntityList) {
            String kind = tileEntity.getClass().getSimpleName();
            if (!TILE_ENTITY_KINDS.containsKey(kind)) continue;
            CompoundTag entry = new CompoundTag();
            entry.putString("id", kind);
            tileEntity.writeToNBT(entry);
            tileEntities.addTag(entry);
        }
        tag.put("TileEntities", tileEntities);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            NbtIo.writeCompressed(tag, out);
        }
    }

    public static World load(File file) throws IOException {
        CompoundTag tag;
        try (InputStream in = new FileInputStream(file)) {
            tag = NbtIo.readCompressed(in);
        }
        World world = new World();
        world.file = file;
        world.worldTime = Long.parseLong(tag.getString("Time"));
        ListTag blocks = tag.getList("Blocks");
        for (int n = 0; n < blocks.tagCount(); n++) {
            CompoundTag block = blocks.tagAt(n);
            int i = block.getIntegerOrDefault("i", 0);
            world.ids[i] = block.getIntegerOrDefault("id", 0);
            world.metadata[i] = block.getIntegerOrDefault("meta", 0);
        }
        ListTag tileEntities = tag.getList("TileEntities");
        for (int n = 0; n < tileEntities.tagCount(); n++) {
            CompoundTag entry = tileEntities.tagAt(n);
            TileEntity tileEntity = TILE_ENTITY_KINDS.get(entry.getString("id")).get();
            tileEntity.readFromNBT(entry);
            world.loadedTileEntityList.add(tileEntity);
        }
        return world;
    }
}
