/*
 * Checks that photo mode's time and season controls move the world clock, and that its camera
 * buttons and sliders set the screen's goal fields. Both tests open the screen with key 25 in a
 * fresh world. They find controls by their index in the screen's button list, so reordering the
 * buttons breaks them.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.client.TestClient;
import net.minecraft.client.render.Renderer;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GuiPhotoModeTest {
    @TempDir
    Path dir;

    @Test
    void timeOfDayAndSeasonSetTheWorldTimeAndClosingRestoresIt() {
        TestClient c = new TestClient(dir);
        c.enterWorld();
        World world = c.mc.theWorld;
        world.setWorldTime(50000);
        Renderer renderer = c.mc.renderer;
        c.run("key 25");
        // 12000 on the first tick of the world's day, 48000
        c.click((GuiSlider) c.button(2), 0.5F);
        assertEquals(60000, world.getWorldTime());
        // Each press of button 3 moves one season forward. The first adds 72000 and the second
        // 168000, so the seasons differ in length.
        c.click(c.button(3));
        assertEquals(72000 + 12000, world.getWorldTime());
        c.click(c.button(3));
        assertEquals(168000 + 72000 + 12000, world.getWorldTime());
        // Three more presses, five in all, bring the clock back to 60000, so the seasons cycle.
        for (int i = 0; i < 3; i++) {
            c.click(c.button(3));
        }
        assertEquals(60000, world.getWorldTime());
        // Button 5 closes the screen. Closing puts the world time back to the 50000 set before
        // opening and keeps the same renderer object.
        c.click(c.button(5));
        assertNull(c.mc.currentScreen);
        assertEquals(50000, world.getWorldTime());
        assertSame(renderer, c.mc.renderer);
    }

    @Test
    void buttonsMoveTheCameraGoalsAndTakeAScreenshot() {
        TestClient c = new TestClient(dir);
        c.enterWorld();
        c.run("key 25");
        GuiPhotoMode photo = (GuiPhotoMode) c.mc.currentScreen;
        c.click(c.button(0));
        // Button 0 sets the rotation goal to 1, and each press of button 1 lowers it by one, so
        // two presses end at -1.
        assertEquals(1.0F, photo.iRotationGoal);
        c.click(c.button(1));
        c.click(c.button(1));
        assertEquals(-1.0F, photo.iRotationGoal);
        // Half of slider 7 gives a tilt goal of 45.
        c.click((GuiSlider) c.button(7), 0.5F);
        assertEquals(45.0F, photo.iTiltGoal);
        c.click(c.button(11));
        assertFalse(photo.showPlayer);
        // The pan goal and the pan are both moved to 5 and a tick is run. Button 10 then resets
        // the pan goal to 0.
        photo.iPanXGoal = photo.iPanX = 5.0F;
        c.run("tick 1");
        c.click(c.button(10));
        assertEquals(0.0F, photo.iPanXGoal);
        c.click(c.button(4));
        // One tick runs after button 4, before the screenshots folder is counted.
        c.run("tick 1");
        assertEquals(1, new File(dir.toFile(), "screenshots").list().length);
    }
}
