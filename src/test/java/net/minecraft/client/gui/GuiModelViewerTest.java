/*
 * Exercises the model viewer screen: cycling categories and entries, saving a render, leaving with
 * escape, editing and resetting the background colour fields, and wrapping block ids. The first
 * two tests open the screen in an entered world through a TestClient and read the screen text or
 * the viewer's fields. The last test calls the static cycleBlockId directly and checks the result
 * against Block.blocksList.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.client.TestClient;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.options.GuiOptions;
import net.minecraft.core.block.Block;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class GuiModelViewerTest {
    @TempDir
    Path dir;

    @Test
    void categoriesAndEntriesCycleAndEscGoesBackToTheOptions() {
        TestClient c = new TestClient(dir);
        c.enterWorld();
        GuiModelViewer viewer = new GuiModelViewer();
        c.mc.displayGuiScreen(viewer);
        assertTrue(c.run("tick 1", "screen").contains("Entity: EntityPig"));
        // Button 12 switches category, from entities to particles here and on to blocks at its
        // second press; each category opens on the entry shown.
        c.click(c.button(12));
        assertTrue(c.run("screen").contains("Particle: smoke"));
        c.click(viewer.buttonNextEntry);
        assertTrue(c.run("screen").contains("Particle: flame"));
        c.click(viewer.buttonPrevEntry);
        // Two steps back from flame pass smoke and land on heart.
        c.click(viewer.buttonPrevEntry);
        assertTrue(c.run("screen").contains("Particle: heart"));
        c.click(c.button(12));
        assertTrue(c.run("screen").contains("Block: 1 "));
        c.click(c.button(4));
        // Button 4 writes exactly one image whose name starts with Render_ into the screenshots
        // folder under the temp dir.
        assertEquals(1, new File(dir.toFile(), "screenshots").list((d, name) -> name.startsWith("Render_")).length);
        c.run("key 1");
        // Escape leaves the world as well as the viewer, ending on the options screen with no
        // world loaded.
        assertTrue(c.mc.currentScreen instanceof GuiOptions);
        assertNull(c.mc.theWorld);
    }

    @Test
    void theBackgroundFieldsTakeNumbersAndCtrlClickResetsThem() {
        TestClient c = new TestClient(dir);
        c.enterWorld();
        GuiModelViewer viewer = new GuiModelViewer();
        c.mc.displayGuiScreen(viewer);
        GuiButton red = c.button(0);
        c.click(red);
        // The two key 14 presses empty the two-digit default of 63. Of the typed 9x, only the
        // digit is kept, so red becomes 9 out of 255.
        c.run("key 14", "key 14", "type 9x");
        assertEquals(9 / 255F, viewer.getBackgroundFogColor()[0]);
        TestClient.hold(Keyboard.KEY_LCONTROL, true);
        // A control-click puts the field back to its default of 63, both in the fog colour and in
        // the button label.
        c.click(red);
        TestClient.hold(Keyboard.KEY_LCONTROL, false);
        assertEquals(63 / 255F, viewer.getBackgroundFogColor()[0]);
        assertEquals("R: 63", red.displayString);
    }

    @Test
    void blockIdsWrapAndSkipEmptySlots() {
        // Stepping back from id 1 wraps to the highest id that holds a block. Id 0 is empty, so
        // stepping forward from that id skips it and returns to 1.
        int last = GuiModelViewer.cycleBlockId(1, -1);
        assertNotNull(Block.blocksList[last]);
        assertNull(Block.blocksList[0]);
        assertEquals(1, GuiModelViewer.cycleBlockId(last, 1));
    }
}
