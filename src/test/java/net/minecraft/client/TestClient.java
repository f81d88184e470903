package net.minecraft.client;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiSlider;

import org.lwjgl.input.Keyboard;

/** The client started as the start starts it, driven by the start's input lines. */
public final class TestClient {
    public final Minecraft mc;

    public TestClient(Path dir) {
        mc = new Minecraft(dir.toFile());
        mc.startGame(false);
        mc.runFrame();
    }

    /** Runs the lines and returns what they printed. */
    public String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : lines) {
            mc.runCommand(line, new PrintStream(out, true));
        }
        return out.toString();
    }

    /** The main menu's Singleplayer. */
    public void enterWorld() {
        run("click 150 115");
    }

    public GuiButton button(int id) {
        return mc.currentScreen.controlList.stream().filter(b -> b.id == id).findFirst().orElseThrow();
    }

    public void click(GuiButton button) {
        run("click " + (button.xPosition + button.width / 2) + " " + (button.yPosition + button.height / 2));
    }

    /** A click at a slider's value (0..1). */
    public void click(GuiSlider slider, float value) {
        run("click " + (slider.xPosition + 4 + (int) (value * (slider.width - 8))) + " " + (slider.yPosition + 10));
    }

    public static void hold(int key, boolean down) {
        Keyboard.addEvent(key, '\0', down);
        Keyboard.next();
    }
}
