/*
 * Drives the guidebook screen through a TestClient and checks which page is on the left after each
 * input. Inputs go in as scripted commands or as direct mouse events. Each check reads the left
 * page's index back from the shared PageManager, so every step starts from the page the step
 * before reached.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;

import net.minecraft.client.TestClient;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.PageManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

class GuiGuidebookTest {
    @TempDir
    Path dir;

    private TestClient c;

    /**
     * Queues a wheel event at a point on the book and runs one tick so the screen handles it. As
     * the asserts below show, a turn of -1 moves two pages forward and +1 moves two back.
     */
    private int wheel(int turn) {
        Mouse.addEvent(-1, false, 400, 240, turn);
        c.run("tick 1");
        return left();
    }

    private int left() {
        PageManager pages = GuiGuidebook.getPageManager();
        return pages.getPageIndex(pages.getLeftPage());
    }

    @Test
    void keysWheelCornersAndTabsTurnPagesWithHistoryAndSearch() {
        c = new TestClient(dir);
        c.enterWorld();
        c.run("key 19");
        GuiGuidebook book = (GuiGuidebook) c.mc.currentScreen;
        c.run("key 205");
        assertEquals(3, left());
        assertEquals(5, wheel(-1));
        assertEquals(3, wheel(1));
        TestClient.hold(Keyboard.KEY_LCONTROL, true);
        // With control held, one notch moves eight pages instead of two, from 3 to 11.
        assertEquals(11, wheel(-1));
        TestClient.hold(Keyboard.KEY_LCONTROL, false);
        c.run("key 203", "click 60 15");
        assertEquals(7, left());
        c.run("click 365 225");
        assertEquals(9, left());
        // the Basics tab jumps and remembers page 9
        c.run("click 30 25");
        assertEquals(1, left());
        // Buttons 3 and 4 step back and forth through the history of jumps. Here button 3 returns
        // from the tab's page 1 to page 9, and button 4 goes forward to 1 again.
        book.mouseClicked(200, 120, 3);
        assertEquals(9, left());
        book.mouseClicked(200, 120, 4);
        assertEquals(1, left());
        // the Blocks tab opens the search page, and a query leaves the pages that hold it
        c.run("click 30 77", "click 100 30", "type gl");
        assertEquals("Glass", GuiGuidebook.getPageManager().getRightPage().text);
        c.run("key 205");
        assertEquals(7, left());
        c.run("key 1");
        assertNull(c.mc.currentScreen);
    }
}
