/*
 * Walks the server list screen through add, edit and delete, and reads servers.dat back after each
 * step. The helper saved() loads the file fresh through SavedServerList and turns each entry into
 * its nickname, address and show-address flag. Every check therefore sees what was written to
 * disk, not what the screen holds.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.TestClient;
import net.minecraft.core.net.SavedServerList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GuiSelectServerTest {
    @TempDir
    Path dir;

    @Test
    void addEditAndDeleteAreSavedToServersDat() {
        TestClient c = new TestClient(dir);
        c.click(c.button(2));
        GuiSelectServer list = (GuiSelectServer) c.mc.currentScreen;
        c.click(list.buttonAdd);
        // The name field takes the first typing; the click moves focus to the address field for
        // the second.
        c.run("type Home", "click 200 116", "type localhost:1");
        c.click(c.button(0));
        assertEquals(List.of("Home localhost:1 true"), saved());

        // Clicking the first row selects the entry that edit and delete act on.
        c.run("click 200 50");
        c.click(list.buttonEdit);
        c.run("click 200 89", "type 2");
        c.click(named(c, "Show address: On"));
        c.click(named(c, "Done"));
        assertEquals(List.of("Home2 localhost:1 false"), saved());

        c.run("click 200 50");
        c.click(list.buttonDelete);
        // Cancel on the confirmation returns to the same list object and leaves the entry on disk.
        c.click(named(c, "Cancel"));
        assertSame(list, c.mc.currentScreen);
        assertEquals(1, saved().size());
        c.run("click 200 50");
        c.click(list.buttonDelete);
        c.click(named(c, "Delete"));
        assertEquals(List.of(), saved());
    }

    private List<String> saved() {
        return SavedServerList.readFromFile(dir.resolve("servers.dat").toFile()).servers.stream()
                .map(s -> s.nickname + " " + s.address + " " + s.showIp).toList();
    }

    /**
     * Finds a control of the current screen by its label, and fails the test when no control
     * matches.
     */
    private static GuiButton named(TestClient c, String text) {
        return c.mc.currentScreen.controlList.stream().filter(b -> b.displayString.equals(text)).findFirst().orElseThrow();
    }
}
