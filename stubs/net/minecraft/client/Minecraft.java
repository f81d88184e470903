/*
 * Stand-in for the game's client class (the host program, not rebuilt) and the start of this
 * module. main takes the game folder, creates the project's real classes, shows the main menu
 * (or GuiMissingMinecraft with --missing) and runs frames driven by lines on standard input:
 * click X Y, key CODE [CHAR], type TEXT, tick N, screen, /command and quit.
 */
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;

import net.minecraft.client.discord.RichPresenceHandlerThread;
import net.minecraft.client.entity.player.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMissingMinecraft;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.input.ControllerInput;
import net.minecraft.client.input.InputType;
import net.minecraft.client.input.MouseInput;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.client.render.EffectRenderer;
import net.minecraft.client.render.FallbackRenderer;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.render.shader.Shaders;
import net.minecraft.client.render.shader.ShadersRenderer;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.client.util.debug.Debug;
import net.minecraft.client.util.debug.DebugRender;
import net.minecraft.core.HitResult;
import net.minecraft.core.Version;
import net.minecraft.core.net.command.CommandHandler;
import net.minecraft.core.net.command.PlayerCommandSender;
import net.minecraft.core.util.helper.ScreenShot;
import net.minecraft.core.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class Minecraft {
    private static class BuildInfo extends Version {
        static final String NAME = VERSION;
    }

    public static final String VERSION = BuildInfo.NAME;
    public static boolean doPartialTick = true;
    private static Minecraft instance;

    private final File gameDir;
    public boolean running = true;
    public Resolution resolution = new Resolution();
    public GameSettings gameSettings;
    public TexturePackList texturePackList;
    public RenderEngine renderEngine;
    public FontRenderer fontRenderer;
    public GameWindowLWJGL2 gameWindow;
    public InputType inputType = InputType.MOUSE_KEYBOARD;
    public ControllerInput controllerInput = new ControllerInput();
    public MouseInput mouseInput = new MouseInput();
    public SoundManager sndManager = new SoundManager();
    public Session session = new Session("Player");
    public ThreadDownloadResources downloadResourcesThread = new ThreadDownloadResources();
    public MainMenuBackground mainMenuBackground = new MainMenuBackground();
    public SkinVariantList skinVariantList = new SkinVariantList();
    public PostProcessingManager ppm = new PostProcessingManager();
    public PlayerController playerController = new PlayerController();
    public RichPresenceHandlerThread rpcThread;
    public GuiIngame ingameGUI;
    public GuiScreen currentScreen;
    public World theWorld;
    public EntityPlayerSP thePlayer;
    public WorldRenderer worldRenderer;
    public RenderGlobal renderGlobal;
    public Renderer renderer;
    public EffectRenderer effectRenderer;
    public ICamera activeCamera;
    public HitResult objectMouseOver;
    public boolean fullbright = false;
    public boolean hideQuitButton = false;
    public boolean inGameHasFocus = false;
    public boolean skipRenderWorld = false;

    public Minecraft(File gameDir) {
        this.gameDir = gameDir;
        instance = this;
    }

    /** The running client; the argument names the caller, as the game's accessor takes it. */
    public static Minecraft getMinecraft(Object caller) {
        return instance;
    }

    public File getMinecraftDir() {
        return gameDir;
    }

    /** Creates the project's classes in the order they read each other, then shows the first screen. */
    public void startGame(boolean minecraftMissing) {
        gameDir.mkdirs();
        gameWindow = new GameWindowLWJGL2(this);
        gameSettings = new GameSettings(this, gameDir);
        resolution.update();
        texturePackList = new TexturePackList(this, gameDir);
        renderEngine = new RenderEngine(this, texturePackList, gameSettings);
        fontRenderer = new FontRenderer(gameSettings, "/font/default.png", renderEngine);
        ingameGUI = new GuiIngame(this);
        worldRenderer = new WorldRenderer(this);
        renderGlobal = new RenderGlobal(this, renderEngine);
        effectRenderer = new EffectRenderer(theWorld, renderEngine);
        renderer = Shaders.enableShaders && !gameSettings.disableShaders.value ? new ShadersRenderer(this) : new FallbackRenderer(this);
        renderer.reload();
        Colorizers.init(this);
        renderEngine.refreshTexturesAndDisplayErrors();
        displayGuiScreen(minecraftMissing ? new GuiMissingMinecraft() : new GuiMainMenu());
    }

    /**
     * Closes the current screen and shows the given one at the scaled size; with no screen and no
     * world the main menu comes back, as the game does.
     */
    public void displayGuiScreen(GuiScreen screen) {
        // Unlike the game, this does not grab or release the mouse when focus moves between a
        // screen and the world.
        if (currentScreen != null) {
            currentScreen.onClosed();
        }
        if (screen == null && theWorld == null) {
            screen = new GuiMainMenu();
        }
        currentScreen = screen;
        inGameHasFocus = screen == null;
        if (screen != null) {
            screen.setWorldAndResolution(this, resolution.scaledWidth, resolution.scaledHeight);
        }
    }

    public void setRenderer(Renderer newRenderer) {
        renderer.delete();
        renderer = newRenderer;
        renderer.create();
        renderer.reload();
    }

    public void changeWorld(World world) {
        theWorld = world;
        if (world == null) {
            thePlayer = null;
            activeCamera = null;
        }
        renderGlobal.changeWorld(world);
        effectRenderer.clearEffects(world);
    }

    public boolean isAmbientOcclusionEnabled() {
        return gameSettings.ambientOcclusion.value;
    }

    public void shutdown() {
        running = false;
    }

    /** One frame: input to the open screen, a tick, then the real WorldRenderer draws world and screen. */
    public void runFrame() {
        FontRenderer.drawnThisFrame.clear();
        if (currentScreen != null) {
            currentScreen.handleInput();
        } else {
            while (Mouse.next()) {}
            while (Keyboard.next()) {
                if (Keyboard.getEventKeyState()) {
                    worldKeyPressed(Keyboard.getEventKey());
                }
            }
        }
        // Each frame here runs one screen tick and one world update; the game instead runs as many
        // ticks as its 20-per-second timer calls for, which can be none or several in one frame.
        if (currentScreen != null) {
            currentScreen.tick();
        }
        if (theWorld != null) {
            worldRenderer.updateRenderer();
            effectRenderer.updateEffects();
            renderEngine.updateDynamicTextures();
        }
        if (running) {
            // The partial tick is fixed at 1.0, while the game passes the fraction of a tick
            // elapsed since the last one, so nothing is interpolated between ticks here.
            renderer.beginRenderGame(1.0F);
            worldRenderer.updateCameraAndRender(1.0F);
            renderer.endRenderGame(1.0F);
        }
        Debug.frameDone();
    }

    /** The game's keys in the world, as GameSettings binds them; with the graph shown the arrows walk the profiler tree. */
    private void worldKeyPressed(int key) {
        if (gameSettings.showFrameTimes.value && DebugRender.keyPressed(key)) {
            return;
        }
        if (key == Keyboard.KEY_ESCAPE) {
            displayGuiScreen(new GuiIngameMenu());
        } else if (isBound(gameSettings.keyToggleDebug, key)) {
            gameSettings.showFrameTimes.value = !gameSettings.showFrameTimes.value;
            DebugRender.onDebugMenuOpened();
        } else if (isBound(gameSettings.keyScreenshot, key)) {
            ScreenShot.saveScreenshot(gameDir, resolution.width, resolution.height);
        } else if (isBound(gameSettings.keyPhotoMode, key)) {
            displayGuiScreen(new GuiPhotoMode());
        } else if (isBound(gameSettings.keyGuidebook, key)) {
            displayGuiScreen(new GuiGuidebook());
        }
    }

    private static boolean isBound(KeyBinding binding, int key) {
        return binding.toOptionsString().equals("keyboard:" + key);
    }

    /** Runs one line of the start's input and prints what it asks for to out. */
    public void runCommand(String line, PrintStream out) {
        String[] parts = line.trim().split(" ", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "click" -> {
                String[] xy = rest.trim().split("\\s+");
                int eventX = Integer.parseInt(xy[0]) * resolution.scale;
                int eventY = (resolution.scaledHeight - 1 - Integer.parseInt(xy[1])) * resolution.scale;
                // The pointer moves, presses and releases within one frame.
                Mouse.addEvent(-1, false, eventX, eventY, 0);
                Mouse.addEvent(0, true, eventX, eventY, 0);
                Mouse.addEvent(0, false, eventX, eventY, 0);
                runFrame();
            }
            case "key" -> {
                String[] keyAndChar = rest.trim().split("\\s+");
                char ch = keyAndChar.length > 1 ? keyAndChar[1].charAt(0) : '\0';
                Keyboard.addEvent(Integer.parseInt(keyAndChar[0]), ch, true);
                Keyboard.addEvent(Integer.parseInt(keyAndChar[0]), ch, false);
                runFrame();
            }
            case "type" -> {
                for (char ch : rest.toCharArray()) {
                    Keyboard.addEvent(0, ch, true);
                    runFrame();
                }
            }
            case "tick" -> {
                for (int i = rest.isBlank() ? 1 : Integer.parseInt(rest.trim()); i > 0 && running; --i) {
                    runFrame();
                }
            }
            case "screen" -> printScreen(out);
            case "quit" -> shutdown();
            default -> {
                if (line.startsWith("/") && thePlayer != null) {
                    // The client runs chat commands through the game's handler with the player as sender.
                    new CommandHandler().executeCommand(line.trim().substring(1), new PlayerCommandSender(thePlayer, out));
                } else {
                    out.println("Unknown command: " + line);
                }
            }
        }
    }

    private void printScreen(PrintStream out) {
        out.println("screen " + (currentScreen == null ? "none" : currentScreen.getClass().getSimpleName()));
        if (currentScreen != null) {
            for (GuiButton button : currentScreen.controlList) {
                out.println("  button " + button.id + " '" + button.displayString + "' " + button.xPosition + " " + button.yPosition + (button.enabled ? "" : " disabled"));
            }
        }
        for (String text : new ArrayList<>(FontRenderer.drawnThisFrame)) {
            out.println("  text '" + text + "'");
        }
    }

    public static void main(String[] args) throws Exception {
        boolean missing = false;
        File dir = new File(".");
        for (String arg : args) {
            if (arg.equals("--missing")) {
                missing = true;
            } else {
                dir = new File(arg);
            }
        }
        Minecraft mc = new Minecraft(dir);
        mc.startGame(missing);
        mc.runFrame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (mc.running && (line = in.readLine()) != null) {
            if (!line.isBlank()) {
                mc.runCommand(line, System.out);
            }
        }
        System.exit(0);
    }

    /** The window size in pixels and the GUI scale the screens are laid out at. */
    public class Resolution {
        public int width = Display.getWidth();
        public int height = Display.getHeight();
        public int scale = 1;
        public int scaledWidth;
        public int scaledHeight;
        public double scaledWidthExact;
        public double scaledHeightExact;

        /** The number of guiScale values: 0 (auto) and each scale at which the GUI still fits 320x240. */
        public int getMaxScale() {
            int max = 1;
            while (width / (max + 1) >= 320 && height / (max + 1) >= 240) {
                ++max;
            }
            return max + 1;
        }

        public void update() {
            width = Display.getWidth();
            height = Display.getHeight();
            int largest = getMaxScale() - 1;
            int chosen = gameSettings == null ? 0 : gameSettings.guiScale.value;
            scale = chosen == 0 ? largest : Math.min(chosen, largest);
            scaledWidthExact = (double) width / scale;
            scaledHeightExact = (double) height / scale;
            scaledWidth = (int) Math.ceil(scaledWidthExact);
            scaledHeight = (int) Math.ceil(scaledHeightExact);
        }
    }
}
