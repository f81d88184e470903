package net.minecraft.client.option;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameSettingsTest {
    @TempDir
    Path dir;

    private GameSettings settings() {
        Minecraft mc = new Minecraft(dir.toFile());
        mc.gameWindow = new GameWindowLWJGL2(mc);
        return new GameSettings(mc, dir.toFile());
    }

    @Test
    void editedValuesSurviveARestartAndBadLinesAreDropped() throws Exception {
        settings();
        Path file = dir.resolve("options.txt");
        String text = Files.readString(file).replace("fov:0.40140846", "fov:0.8").replace("key_key.photoMode:keyboard:25", "key_key.photoMode:keyboard:30");
        Files.writeString(file, text + "gamma:notanumber\n");
        GameSettings again = settings();
        assertEquals(0.8F, again.FoV.value);
        assertEquals("keyboard:30", again.keyPhotoMode.toOptionsString());
        assertEquals(0.5F, again.gamma.value);
        String saved = Files.readString(file);
        assertFalse(saved.contains("notanumber"));
        assertTrue(saved.contains("gamma:0.5"));
    }

    @Test
    void displayStringSpecialCases() {
        GameSettings s = settings();
        s.brightness.value = 0.5F;
        assertEquals("Default", s.getDisplayString(s.brightness));
        s.brightness.value = 0.25F;
        assertEquals("50%", s.getDisplayString(s.brightness));
        s.FoV.value = 1.0F;
        assertEquals("Max", s.getDisplayString(s.FoV));
        s.FoV.value = 0.40140846F;
        assertEquals("70°", s.getDisplayString(s.FoV));
        s.guiScale.value = 0;
        assertEquals("Auto", s.getDisplayString(s.guiScale));
        assertEquals("", s.getDisplayString(null));
    }
}
