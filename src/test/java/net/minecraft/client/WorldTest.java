/*
 * Each test gets a new client in its own folder, already inside the world after two ticks.
 * Rendering checks count GL11.verticesDrawn across one frame. Keys are sent as LWJGL key codes,
 * clicks as screen coordinates, and commands as chat lines.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.render.shader.ShadersRenderer;
import net.minecraft.core.block.entity.TileEntitySign;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

/** The world of the start: Singleplayer enters it, and each frame runs the world renderer. */
class WorldTest {
    @TempDir
    File dir;
    /**
     * A new client per test, so state never leaks between tests.
     */
    TestClient client;
    Minecraft mc;

    @BeforeEach
    void enterTheWorld() {
        client = new TestClient(dir.toPath());
        mc = client.mc;
        client.enterWorld();
        client.run("tick 2");
    }

    private long frame() {
        // The difference in the counter is the number of vertices drawn in this one frame.
        long before = GL11.verticesDrawn;
        mc.runFrame();
        return GL11.verticesDrawn - before;
    }

    @Test
    void framesDrawBlocksEntitiesAndTileEntitiesThroughTheShaderRenderer() {
        assertNull(mc.currentScreen);
        assertInstanceOf(ShadersRenderer.class, mc.renderer);
        // Each removal below must lower the count, and the bare frame must stay above zero because
        // blocks are still drawn.
        long all = frame();
        assertTrue(client.run("screen").contains("text 'to the small test world'"));
        // The player is kept, since the world needs it to render.
        mc.theWorld.loadedEntityList.removeIf(entity -> entity != mc.thePlayer);
        long noEntities = frame();
        mc.theWorld.loadedTileEntityList.clear();
        long bare = frame();
        assertTrue(all > noEntities && noEntities > bare && bare > 0, all + " " + noEntities + " " + bare);
    }

    @Test
    void f3ShowsTheFrameGraphAndTheArrowsWalkTheProfilerTree() {
        // 61 is F3, which opens the profiler view at its root node.
        String root = client.run("key 61", "tick 1", "screen");
        assertTrue(root.contains("text 'root: '") && root.contains("text '2: world'"), root);
        // 208 is the down arrow and 205 the right arrow, which walk into the world node.
        String world = client.run("key 208", "key 208", "key 205", "tick 1", "screen");
        assertTrue(world.contains("text 'world: '") && !world.contains("text 'root: '"), world);
        // 203, the left arrow, goes back up to the root.
        assertTrue(client.run("key 203", "tick 1", "screen").contains("text 'root: '"));
        assertFalse(client.run("key 61", "tick 1", "screen").contains("root: "));
    }

    @Test
    void f2AndThePanoramaWriteScreenshotsOfTheirSize() throws Exception {
        // 60 is F2, which writes one screenshot.
        client.run("key 60");
        // Pause menu, Options..., the DEBUG tab, Panorama.
        client.run("key 1", "tick 1", "click 213 142", "click 29 122", "click 213 174");
        File[] shots = new File(dir, "screenshots").listFiles();
        // Sorting by name length puts shorter names first for the filters below.
        Arrays.sort(shots, (a, b) -> a.getName().length() - b.getName().length());
        BufferedImage f2 = ImageIO.read(Arrays.stream(shots).filter(f -> f.getName().contains("_")).findFirst().get());
        assertEquals(mc.resolution.width + "x" + mc.resolution.height, f2.getWidth() + "x" + f2.getHeight());
        // Six files in all, from F2 and the panorama together.
        assertEquals(6, shots.length);
        BufferedImage panorama = ImageIO.read(Arrays.stream(shots).filter(f -> f.getName().matches("\\d+\\.png")).findFirst().get());
        assertEquals("4096x1024", panorama.getWidth() + "x" + panorama.getHeight());
        // The panorama must leave the shader renderer in place.
        assertInstanceOf(ShadersRenderer.class, mc.renderer);
    }

    @Test
    void timeCommandsReachTheWorld() {
        // The test world starts at time 1000; noon sets it to 6000, and adding 100 gives 6100.
        assertEquals("The time in dimension 0 is 1000\n", client.run("/time get"));
        client.run("/time set noon");
        assertEquals(6000, mc.theWorld.getWorldTime());
        assertEquals("Set the time to 6100 in dimension 0\n", client.run("/time add 100"));
        // An unknown subcommand prints the usage, starting with the get form.
        assertTrue(client.run("/time bogus").startsWith("/time get [dimension]\n"));
    }

    @Test
    void theSignKeepsItsLinesOverSaveAndQuitAndEnteringAgain() {
        TileEntitySign sign = (TileEntitySign) mc.theWorld.getBlockTileEntity(8, 2, 8);
        // The second line is 25 characters long; after the reload only its first 15, "This line is
        // fa", are expected.
        sign.signText = new String[]{"Edited", "This line is far too long", "", "end"};
        client.run("key 1", "tick 1");
        assertInstanceOf(GuiIngameMenu.class, mc.currentScreen);
        // Save and quit leaves no world loaded.
        client.run("click 213 118", "tick 1");
        assertNull(mc.theWorld);
        // The same Singleplayer point as enterWorld, entering the saved world again.
        client.run("click 150 115", "tick 2");
        sign = (TileEntitySign) mc.theWorld.getBlockTileEntity(8, 2, 8);
        assertArrayEquals(new String[]{"Edited", "This line is fa", "", "end"}, sign.signText);
    }
}
