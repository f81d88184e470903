/*
 * Tests loading and saving options.txt, the special labels of getDisplayString and the wrap of the
 * GUI scale. Each call to settings() builds a new Minecraft over the same temp dir and a new
 * GameSettings reading from it. A second call therefore acts as a restart that reads what the
 * first one wrote.
 */
package net.minecraft.client.option;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.enums.Difficulty;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameSettingsTest {
    @TempDir
    Path dir;

    /**
     * Building GameSettings already writes options.txt, which the first test reads right after
     * this call.
     */
    private GameSettings settings() {
        Minecraft mc = new Minecraft(dir.toFile());
        mc.gameWindow = new GameWindowLWJGL2(mc);
        return new GameSettings(mc, dir.toFile());
    }

    @Test
    void editedValuesSurviveARestartAndBadLinesAreDropped() throws Exception {
        GameSettings first = settings();
        Path file = dir.resolve("options.txt");
        String text = Files.readString(file).replace("fov:0.40140846", "fov:0.8").replace("key_key.photoMode:keyboard:25", "key_key.photoMode:keyboard:30");
        // The file holds one line for each option and each key binding, plus one more line.
        assertEquals(first.getAllOptions().length + first.keys.length + 1, text.lines().count());
        // A line with an unparsable value is appended. After the restart gamma keeps 0.5, and the
        // file written again no longer contains the bad text.
        Files.writeString(file, text.replace("difficulty:NORMAL", "difficulty:HARD") + "gamma:notanumber\n");
        GameSettings again = settings();
        assertEquals(0.8F, again.FoV.value);
        assertEquals("keyboard:30", again.keyPhotoMode.toOptionsString());
        assertEquals(Difficulty.HARD, again.difficulty.value);
        assertEquals(0.5F, again.gamma.value);
        String saved = Files.readString(file);
        assertFalse(saved.contains("notanumber"));
        assertTrue(saved.contains("gamma:0.5"));
    }

    @Test
    void displayStringSpecialCases() {
        GameSettings s = settings();
        s.brightness.value = 0.5F;
        // Brightness 0.5 is labelled Default, and 0.25 reads 50%, so the percentage shown is twice
        // the stored value.
        assertEquals("Default", s.getDisplayString(s.brightness));
        s.brightness.value = 0.25F;
        assertEquals("50%", s.getDisplayString(s.brightness));
        s.FoV.value = 1.0F;
        assertEquals("Max", s.getDisplayString(s.FoV));
        s.FoV.value = 0.40140846F;
        // An FoV of 1.0 reads Max, and 0.40140846 reads 70 degrees.
        assertEquals("70°", s.getDisplayString(s.FoV));
        s.guiScale.value = 0;
        // A GUI scale of 0 reads Auto, and a null option gives an empty string.
        assertEquals("Auto", s.getDisplayString(s.guiScale));
        assertEquals("", s.getDisplayString(null));
        s.customFpsLimit.value = 300;
        // A limit of 300 is shown as 240. A limit of 5 reads Unlimited and is stored back as 0, so
        // getDisplayString can change the value it shows.
        assertEquals("240", s.getDisplayString(s.customFpsLimit));
        s.customFpsLimit.value = 5;
        assertEquals("Unlimited", s.getDisplayString(s.customFpsLimit));
        assertEquals(0, s.customFpsLimit.value);
    }

    @Test
    void guiScaleWrapsAroundToAuto() {
        GameSettings s = settings();
        s.mc.gameSettings = s;
        s.guiScale.value = s.mc.resolution.getMaxScale();
        // Reaching the resolution's max scale wraps to 0, which is Auto. A value below 0 wraps to
        // one under the max.
        s.optionChanged(s.guiScale);
        assertEquals(0, s.guiScale.value);
        s.guiScale.value = -1;
        s.optionChanged(s.guiScale);
        assertEquals(s.mc.resolution.getMaxScale() - 1, s.guiScale.value);
    }
}
