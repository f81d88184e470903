/*
 * Tests startup by driving a real client through text commands in a fresh temporary folder per
 * test. They cover the main menu's buttons, saving options and the screen shown when files are
 * missing.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMissingMinecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path dir;

    @Test
    void mainMenuButtonOpensItsScreen() {
        TestClient client = new TestClient(dir);
        // The screen command prints the open screen's class name first.
        assertTrue(client.run("tick 2", "screen").startsWith("screen GuiMainMenu"));
        client.click(client.button(2));
        String out = client.run("screen");
        assertTrue(out.startsWith("screen GuiSelectServer"), out);
        // Startup must already have written options.txt to the folder.
        assertTrue(new File(dir.toFile(), "options.txt").isFile());
    }

    /** Options, then the fov button: its label and options.txt change. */
    @Test
    void anOptionClickedOnTheOptionsScreenIsSaved() throws Exception {
        String screen = new TestClient(dir).run("click 120 195", "click 60 45", "screen");
        assertTrue(screen.contains("'fov: 80°'"), screen);
        assertFalse(screen.contains("options."), "a label shows its untranslated key: " + screen);
        // The label shows 80° while the file stores the fraction 0.5.
        assertTrue(Files.readString(dir.resolve("options.txt")).contains("fov:0.5"));
    }

    @Test
    void missingFilesShowTheirScreen() {
        Minecraft mc = new Minecraft(dir.toFile());
        mc.startGame(true);
        assertEquals(GuiMissingMinecraft.class, mc.currentScreen.getClass());
        // Quitting stops the loop without falling back to the main menu.
        mc.runCommand("quit", System.out);
        assertTrue(!mc.running && !(mc.currentScreen instanceof GuiMainMenu));
    }
}
