/*
 * Keeps a map from tile entity classes to their renderers and draws each tile entity through the
 * renderer it resolves to. A single static instance registers the renderers in its constructor.
 * Each frame, cacheActiveRenderInfo must run before renderTileEntity so that the world, camera
 * view and font renderer are current. The distance-checked renderTileEntity sets the light colour
 * and offsets the entity by the static renderPos fields. It then hands off to the per-position
 * overload, which looks up the renderer by walking the class hierarchy and stores each lookup in
 * the same map.
 */
package net.minecraft.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.tileentity.TileEntityRenderer;
import net.minecraft.client.render.tileentity.TileEntityRendererFlag;
import net.minecraft.client.render.tileentity.TileEntityRendererFlowerJar;
import net.minecraft.client.render.tileentity.TileEntityRendererMesh;
import net.minecraft.client.render.tileentity.TileEntityRendererMobSpawner;
import net.minecraft.client.render.tileentity.TileEntityRendererPiston;
import net.minecraft.client.render.tileentity.TileEntityRendererSign;
import net.minecraft.core.Global;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.entity.TileEntityFlag;
import net.minecraft.core.block.entity.TileEntityFlowerJar;
import net.minecraft.core.block.entity.TileEntityMeshGold;
import net.minecraft.core.block.entity.TileEntityMobSpawner;
import net.minecraft.core.block.entity.TileEntitySign;
import net.minecraft.core.block.piston.TileEntityPistonMoving;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The main {@link TileEntityRenderer} dispatcher, which handles rendering all of our
 * {@link TileEntity tile entities} to the screen. If an entity does not have a matching
 * {@link TileEntityRenderer renderer}, it will not show up on the screen at all.
 */
public class TileEntityRenderDispatcher {
    /** All of the {@link TileEntityRenderer renderers} known to this dispatcher. */
    private final Map<Class<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    /** A {@link FontRenderer renderer} necessary for rendering our text onto the screen. */
    private FontRenderer fontRenderer;

    /** The current (global) render positions for x, y, and z respective. */
    public static double renderPosX, renderPosY, renderPosZ;

    /** The main {@link TileEntityRenderDispatcher} instance for our tile entity rendering. */
    public static TileEntityRenderDispatcher instance = new TileEntityRenderDispatcher();

    /**
     * Replaced on every call to cacheActiveRenderInfo.
     */
    public RenderEngine renderEngine;
    /**
     * The world last seen by cacheActiveRenderInfo or updateRendererWorldCache; a differing world
     * triggers onWorldChanged on every renderer.
     */
    public World worldObj;
    public ICamera camera;
    /**
     * Yaw and pitch sampled from the camera at the partial tick of the latest
     * cacheActiveRenderInfo call.
     */
    public float viewLerpYaw;
    public float viewLerpPitch;
    /** The interpolated camera position for x, y, and z respective. */
    public double viewLerpPosX;
    public double viewLerpPosY;
    public double viewLerpPosZ;

    /** Populate the {@link TileEntityRenderDispatcher} with all the known {@link TileEntityRenderer renderers}. */
    private TileEntityRenderDispatcher() {
        this.renderers.put(TileEntitySign.class, new TileEntityRendererSign());
        this.renderers.put(TileEntityFlag.class, new TileEntityRendererFlag());
        this.renderers.put(TileEntityMobSpawner.class, new TileEntityRendererMobSpawner());
        this.renderers.put(TileEntityPistonMoving.class, new TileEntityRendererPiston());
        this.renderers.put(TileEntityFlowerJar.class, new TileEntityRendererFlowerJar());
        this.renderers.put(TileEntityMeshGold.class, new TileEntityRendererMesh());

        // Registration must finish before this loop, because only renderers already in the map
        // receive the back-reference to this dispatcher.
        for (TileEntityRenderer<?> tileEntityRenderer : this.renderers.values()) {
            tileEntityRenderer.setRenderDispatcher(this);
        }
    }

    /**
     * Retrieve a {@link TileEntityRenderer renderer} from the {@link #renderers} based on the provided class.
     * This method will also attempt to save this class to {@link #renderers} for better referencing.
     *
     * <p>NOTE: Make sure that the "{@code tileEntityClass}" value is actually {@link TileEntity a tile entity class}.</p>
     *
     * @param tileEntityClass The class of the tile entity instance being rendered.
     * @param <T> The generic class of our {@link TileEntityRenderer<T> renderer}.
     * @return The tile entity renderer associated with the provided tile entity's class.
     */
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntityRenderer<T> getRenderer(Class<? extends TileEntity> tileEntityClass) {
        // A class with no direct entry falls back to its superclass's renderer; for example, a
        // subclass of TileEntitySign resolves to the sign renderer and is then stored under its
        // own class.
        TileEntityRenderer<? extends TileEntity> renderer = this.renderers.get(tileEntityClass);

        // The recursion stops at TileEntity.class, which has no entry, so an unmatched chain
        // yields null; that null is also stored, which is why the map can hold null values.
        if (renderer == null && tileEntityClass != TileEntity.class) {
            renderer = this.getRenderer((Class<? extends TileEntity>) tileEntityClass.getSuperclass());
            this.renderers.put(tileEntityClass, renderer);
        }

        // Unchecked cast: the caller's T must match the class that was looked up.
        return (TileEntityRenderer<T>) renderer;
    }

    /**
     * A method used for cleanness and simplicity. This essentially just pulls the class from the instance and
     * passes it to {@link #getRenderer(Class)}.
     *
     * @param tileEntity The instance of the tile entity to have its class pulled from so the associated renderer can be returned.
     * @param <T> The generic class of our {@link TileEntityRenderer<T> renderer}.
     * @return The tile entity renderer associated with the provided tile entity's class. {@code null} if not found.
     */
    public <T extends TileEntity> TileEntityRenderer<T> getRenderer(T tileEntity) {
        // A null entity gives null, which hasRenderer reports as false.
        if (tileEntity == null) {
            return null;
        }

        return this.getRenderer(tileEntity.getClass());
    }

    /**
     * A method to check if a {@link TileEntityRenderer renderer} exists for the provided instance of {@link TileEntity}.
     *
     * @param tileEntity The instance of the tile entity to check if it could be rendered.
     * @param <T> The generic class of our {@link TileEntityRenderer<T> renderer}.
     * @return {@code true} if a renderer was found for the provided tile entity, {@code false} otherwise.
     */
    public <T extends TileEntity> boolean hasRenderer(T tileEntity) {
        return getRenderer(tileEntity) != null;
    }

    /**
     * Must be called before rendering in a frame, since the distance check and lighting read the
     * fields set here.
     */
    public void cacheActiveRenderInfo(World world, RenderEngine renderEngine, FontRenderer fontRenderer, ICamera camera, float partialTick) {
        // Renderers are only notified when the world instance changes, not on every frame.
        if (this.worldObj != world) {
            this.updateRendererWorldCache(world);
        }

        this.renderEngine = renderEngine;
        this.camera = camera;
        this.fontRenderer = fontRenderer;

        this.viewLerpYaw = (float) camera.getYRot(partialTick);
        this.viewLerpPitch = (float) camera.getXRot(partialTick);
        this.viewLerpPosX = camera.getX(partialTick);
        this.viewLerpPosY = camera.getY(partialTick);
        this.viewLerpPosZ = camera.getZ(partialTick);
    }

    public <T extends TileEntity> void renderTileEntity(Tessellator tessellator, T tileEntity, float partialTick) {
        // Entities whose getDistanceFrom value from the interpolated camera position is 4096 (64 *
        // 64) or more are skipped entirely.
        if (tileEntity.getDistanceFrom(this.viewLerpPosX, this.viewLerpPosY, this.viewLerpPosZ) < 64 * 64) {
            float brightness = 1.0F;

            // With the lightmap on, the light level goes through the lightmap coordinate and
            // brightness stays 1.0. With fullbright on, brightness also stays 1.0. Otherwise the
            // world light brightness scales a grey colour.
            if (LightmapHelper.isLightmapEnabled()) {
                LightmapHelper.setLightmapCoord(this.worldObj.getLightmapCoord(tileEntity.x, tileEntity.y, tileEntity.z, 0));
            } else if (!Global.accessor.isFullbrightEnabled()) {
                brightness = this.worldObj.getLightBrightness(tileEntity.x, tileEntity.y, tileEntity.z);
            }

            // The colour is set in all three cases, so a value left over from an earlier draw
            // never carries into this one.
            GL11.glColor3f(brightness, brightness, brightness);

            // Converts the world block position into coordinates relative to the static render
            // origin.
            this.renderTileEntity(tessellator, tileEntity, tileEntity.x - renderPosX, tileEntity.y - renderPosY, tileEntity.z - renderPosZ, partialTick);
        }
    }

    /**
     * Render the provided tile entity onto the user's screen.
     *
     * @param tessellator The main tessellator instance.
     * @param tileEntity The instance of the tile entity being rendered.
     * @param renderPosX The x position of the tile entity being rendered.
     * @param renderPosY The y position of the tile entity being rendered.
     * @param renderPosZ The z position of the tile entity being rendered.
     * @param partialTick The partial tick used for interpolation.
     */
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> void renderTileEntity(Tessellator tessellator, T tileEntity, double renderPosX, double renderPosY, double renderPosZ, float partialTick) {
        TileEntityRenderer<T> renderer = getRenderer(tileEntity);

        // A tile entity without a renderer is silently not drawn.
        if (renderer != null) {
            renderer.doRender(tessellator, tileEntity, renderPosX, renderPosY, renderPosZ, partialTick);
        }
    }

    /** Update the {@link World world} cache for all of the known {@link TileEntityRenderer renderers}. */
    public void updateRendererWorldCache(World world) {
        // The world is stored before the renderers are notified, so the cache is updated even if
        // no renderer is registered.
        this.worldObj = world;

        for (TileEntityRenderer<?> tileEntityRenderer : this.renderers.values()) {
            // The null check is needed because getRenderer stores null for classes with no
            // renderer anywhere in their hierarchy.
            if (tileEntityRenderer != null) {
                tileEntityRenderer.onWorldChanged(world);
            }
        }
    }


    /**
     * Holds the font renderer from the most recent cacheActiveRenderInfo call, and null before the
     * first one.
     */
    public FontRenderer getFontRenderer() {
        return fontRenderer;
    }
}
