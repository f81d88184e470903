/*
 * Checks the world name row on the create world screen: focus by click, typing, loss of focus,
 * filtering by the search box, and the name reaching the saved world. Holding shift while entering
 * a world opens GuiCreateWorld instead of a world, as the first assertion shows.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.client.TestClient;
import net.minecraft.client.gui.createworld.GuiCreateWorld;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class TextFieldComponentTest {
    @TempDir
    Path dir;

    @Test
    void theWorldNameRowFocusesTakesTypingAndIsFilteredBySearch() {
        TestClient c = new TestClient(dir);
        TestClient.hold(Keyboard.KEY_LSHIFT, true);
        c.enterWorld();
        TestClient.hold(Keyboard.KEY_LSHIFT, false);
        assertTrue(c.mc.currentScreen instanceof GuiCreateWorld);
        // The focused field shows a trailing underscore. After a click elsewhere the field loses
        // focus, the underscore goes, and the typed x never reaches it.
        assertTrue(c.run("click 250 50", "type Mine", "screen").contains("'Mine_'"));
        String unfocused = c.run("click 250 150", "type x", "screen");
        assertTrue(unfocused.contains("'Mine'") && unfocused.contains("'World name'"), unfocused);
        // the search box filters the rows by their label, ignoring case
        assertTrue(c.run("click 250 20", "type NAME", "screen").contains("World name"));
        assertFalse(c.run("type zzz", "screen").contains("World name"));
        // Leaving the screen creates the world, so a world is loaded afterwards and saves/Mine
        // holds its level.dat.
        c.run("key 1");
        assertNotNull(c.mc.theWorld);
        // the typed name reached the world list through the row's callback
        assertTrue(new File(dir.toFile(), "saves/Mine/level.dat").isFile());
    }
}
