package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMissingMinecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path dir;

    private String run(Minecraft mc, String... lines) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (String line : lines) {
            mc.runCommand(line, new PrintStream(bytes, true));
        }
        return bytes.toString();
    }

    @Test
    void mainMenuButtonOpensItsScreen() {
        Minecraft mc = new Minecraft(dir.toFile());
        mc.startGame(false);
        assertTrue(run(mc, "tick 2", "screen").startsWith("screen GuiMainMenu"));
        GuiButton multiplayer = mc.currentScreen.controlList.stream().filter(b -> b.id == 2).findFirst().get();
        String out = run(mc, "click " + (multiplayer.xPosition + 5) + " " + (multiplayer.yPosition + 5), "screen");
        assertTrue(out.startsWith("screen GuiSelectServer"), out);
        assertTrue(new File(dir.toFile(), "options.txt").isFile());
    }

    /** Options, then the fov button: its label and options.txt change. */
    @Test
    void anOptionClickedOnTheOptionsScreenIsSaved() throws Exception {
        Minecraft mc = new Minecraft(dir.toFile());
        mc.startGame(false);
        String screen = run(mc, "click 120 195", "click 60 45", "screen");
        assertTrue(screen.contains("'fov: 80°'"), screen);
        assertTrue(Files.readString(dir.resolve("options.txt")).contains("fov:0.5"));
    }

    @Test
    void missingFilesShowTheirScreen() {
        Minecraft mc = new Minecraft(dir.toFile());
        mc.startGame(true);
        assertEquals(GuiMissingMinecraft.class, mc.currentScreen.getClass());
        run(mc, "quit");
        assertTrue(!mc.running && !(mc.currentScreen instanceof GuiMainMenu));
    }
}
