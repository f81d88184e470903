/*
 * Stand-in for the game's world geometry manager. The game builds chunk display lists; this one
 * walks the stand-in world on each pass instead: every block goes to its model from
 * BlockModelDispatcher (which colours it through BlockColorDispatcher), every entity to
 * EntityRenderDispatcher and every tile entity to TileEntityRenderDispatcher. Sky, clouds,
 * aurora, selection and debug overlays are not drawn.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.camera.EntityCamera;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.culling.Frustum;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.HitResult;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class RenderGlobal {
    private final Minecraft mc;
    private final RenderEngine renderEngine;
    private World world;
    private RenderBlocks renderBlocks;

    public RenderGlobal(Minecraft mc, RenderEngine renderEngine) {
        this.mc = mc;
        this.renderEngine = renderEngine;
    }

    public void changeWorld(World world) {
        this.world = world;
        loadRenderers();
    }

    /** Called when the world or a setting that changes block geometry changes. */
    public void loadRenderers() {
        renderBlocks = new RenderBlocks(world);
    }

    public void drawSky(float partialTick) {
    }

    public void clipRenderersByFrustum(Frustum frustum, float partialTick) {
    }

    public void renderAurora(ICamera camera, float partialTick) {
    }

    /** Nothing is cached between frames, so there is never a renderer left to update. */
    public boolean updateRenderers(ICamera camera) {
        return true;
    }

    /** Pass 0 draws every block of the world; the stand-in has no translucent pass 1. Returns the blocks drawn. */
    public int sortAndRender(ICamera camera, int pass, float partialTick) {
        if (world == null || pass != 0) {
            return 0;
        }
        BlockModel.setRenderBlocks(renderBlocks);
        Tessellator t = Tessellator.instance;
        t.startDrawingQuads();
        t.setTranslation(-camera.getX(partialTick), -camera.getY(partialTick), -camera.getZ(partialTick));
        BlockModelDispatcher models = BlockModelDispatcher.getInstance();
        int drawn = 0;
        for (int x = 0; x < World.SIZE; ++x) {
            for (int y = 0; y < World.HEIGHT; ++y) {
                for (int z = 0; z < World.SIZE; ++z) {
                    Block block = world.getBlock(x, y, z);
                    if (block != null && models.getDispatch(block).render(t, x, y, z)) {
                        ++drawn;
                    }
                }
            }
        }
        t.draw();
        t.setTranslation(0.0D, 0.0D, 0.0D);
        return drawn;
    }

    public void callAllDisplayLists(int pass, float partialTick) {
    }

    /**
     * Entities and tile entities are placed relative to the camera, as blocks are. The camera's
     * own entity is drawn while photo mode shows the player, otherwise only when the view is not
     * first person.
     */
    public void renderEntities(ICamera camera, float partialTick) {
        EntityRenderDispatcher.renderPosX = TileEntityRenderDispatcher.renderPosX = camera.getX(partialTick);
        EntityRenderDispatcher.renderPosY = TileEntityRenderDispatcher.renderPosY = camera.getY(partialTick);
        EntityRenderDispatcher.renderPosZ = TileEntityRenderDispatcher.renderPosZ = camera.getZ(partialTick);
        EntityRenderDispatcher.instance.cacheActiveRenderInfo(world, renderEngine, mc.fontRenderer, camera, mc.gameSettings, partialTick);
        TileEntityRenderDispatcher.instance.cacheActiveRenderInfo(world, renderEngine, mc.fontRenderer, camera, partialTick);
        boolean showOwnEntity = mc.currentScreen instanceof GuiPhotoMode ? ((GuiPhotoMode) mc.currentScreen).showPlayer : mc.gameSettings.thirdPersonView.value != 0;
        Tessellator t = Tessellator.instance;
        for (Entity entity : world.loadedEntityList) {
            if (!(camera instanceof EntityCamera) || ((EntityCamera) camera).entity != entity || showOwnEntity) {
                EntityRenderDispatcher.instance.renderEntity(t, entity, partialTick);
            }
        }
        for (TileEntity tileEntity : world.loadedTileEntityList) {
            TileEntityRenderDispatcher.instance.renderTileEntity(t, tileEntity, partialTick);
        }
    }

    public void drawBlockBreaking(ICamera camera, HitResult hitResult, float partialTick) {
    }

    public void drawSelectionBox(ICamera camera, HitResult hitResult, float partialTick) {
    }

    public void drawDebugEntityOutlines(ICamera camera, float partialTick) {
    }

    public void drawDebugChunkBorders(ICamera camera, float partialTick) {
    }

    public void renderClouds(float partialTick) {
    }
}
