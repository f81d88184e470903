/*
 * Tests how FogManager derives the fog colour and the GL fog state from the render distance and
 * from water at the camera. Each test starts a real client in an empty world with a first-person
 * camera on a player. Results are read from fogRed and fogBlue, or from the GL11 fog table that
 * records the fog parameters set.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.EntityPlayerSP;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.client.render.camera.EntityCameraFirstPerson;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.phys.Vec3d;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

class FogManagerTest {
    @TempDir
    File dir;
    Minecraft mc;
    FogManager fog;

    /** A started client in an empty world, with the camera at the eyes of a player standing at 5, 4, 5. */
    @BeforeEach
    void enterEmptyWorld() {
        mc = new Minecraft(dir);
        mc.startGame(false);
        World world = new World();
        mc.thePlayer = new EntityPlayerSP(world);
        mc.thePlayer.absMoveTo(5.5, 4.0, 5.5, 0.0F, 0.0F);
        mc.changeWorld(world);
        mc.activeCamera = new EntityCameraFirstPerson(mc, mc.thePlayer);
        fog = mc.worldRenderer.fogManager;
        // Both the current and the previous brightness are set to 1, so the expected colours below
        // can be computed without a brightness factor.
        fog.fogBrightness = fog.fogBrightnessOld = 1.0F;
    }

    @Test
    void renderDistanceMixesTheSkyIntoTheFogAndSetsItsLinearRange() {
        Vec3d world = mc.theWorld.getFogColor(mc.activeCamera, 1.0F), sky = mc.theWorld.getSkyColor(mc.activeCamera, 1.0F);
        mc.gameSettings.renderDistance.value = RenderDistance.TINY;
        fog.updateFogColor(1.0F);
        // At TINY the fog colour is the world's own fog colour, with no sky mixed in.
        assertEquals(world.xCoord, fog.fogRed, 1e-5);

        mc.gameSettings.renderDistance.value = RenderDistance.FAR;
        fog.updateFogColor(1.0F);
        // At FAR the colour moves 1 - 0.25^0.25, about 0.293, of the way from the fog colour to
        // the sky colour.
        assertEquals(world.xCoord + (sky.xCoord - world.xCoord) * (1 - Math.pow(0.25, 0.25)), fog.fogRed, 1e-5);

        fog.setupFog(FogManager.FOG_MODE_NORMAL, 256.0F, 1.0F);
        assertEquals(GL11.GL_LINEAR, GL11.fog.get(GL11.GL_FOG_MODE));
        // Normal fog is linear, from a quarter of the distance to the full distance: 64 to 256.
        assertEquals(64.0F, GL11.fog.get(GL11.GL_FOG_START));
        assertEquals(256.0F, GL11.fog.get(GL11.GL_FOG_END));
        fog.setupFog(FogManager.FOG_MODE_SKY, 256.0F, 1.0F);
        // Sky fog starts at 0 and ends at 0.8 of the distance, 204.8 for 256.
        assertEquals(0.0F, GL11.fog.get(GL11.GL_FOG_START));
        assertEquals(204.8F, GL11.fog.get(GL11.GL_FOG_END), 1e-3);
    }

    @Test
    void underWaterTheFogIsDenseAndBlueOrTheBiomeWaterColour() {
        // Water fills the block above the player's feet at 5, 4, 5, where the camera sits. The fog
        // then switches to exponential with density 0.1.
        mc.theWorld.setBlockAndMetadata(5, 5, 5, Block.fluidWaterStill.id, 0);
        fog.setupFog(FogManager.FOG_MODE_NORMAL, 256.0F, 1.0F);
        assertEquals(GL11.GL_EXP, GL11.fog.get(GL11.GL_FOG_MODE));
        assertEquals(0.1F, GL11.fog.get(GL11.GL_FOG_DENSITY));

        mc.gameSettings.biomeWater.value = false;
        fog.updateFogColor(1.0F);
        // With biome water off, the blue channel is a fixed 0.2.
        assertEquals(0.2F, fog.fogBlue, 1e-6);

        mc.gameSettings.biomeWater.value = true;
        fog.updateFogColor(1.0F);
        int water = Colorizers.water.getColor(mc.theWorld.getBlockTemperature(5, 5), mc.theWorld.getBlockHumidity(5, 5));
        // With biome water on, the blue channel is the low byte of the water colour for the
        // column's temperature and humidity, scaled to 0 to 1 and halved. A low byte of 255, for
        // example, gives 0.5.
        assertEquals((water & 255) / 255F * 0.5F, fog.fogBlue, 1e-6);
    }
}
