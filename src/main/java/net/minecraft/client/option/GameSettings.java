/*
 * Holds every client setting and key binding as fields of one object and stores them in
 * options.txt inside the directory given to the constructor. The constructor reads that file and
 * then writes it straight back. So a missing file is created with defaults, and lines that match
 * no option, binding or the HUD layout are gone after that first save. getDisplayString turns an
 * option's current value into a translated label. optionChanged reacts after a value changes by
 * refreshing the affected renderers, textures, window, screen or presence thread through the
 * owning Minecraft instance. Options and key bindings are gathered with ReflectUtils.getAllObjects
 * over this instance instead of a hand-written list.
 */
package net.minecraft.client.option;

import com.b100.utils.ReflectUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.discord.RichPresenceHandlerThread;
import net.minecraft.client.gui.hud.HudComponents;
import net.minecraft.client.option.enums.Colorblindness;
import net.minecraft.client.option.enums.Difficulty;
import net.minecraft.client.option.enums.LightmapStyle;
import net.minecraft.client.option.enums.MipmapType;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.client.option.enums.RenderScale;
import net.minecraft.client.option.enums.TooltipStyle;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import net.minecraft.core.enums.PlacementMode;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.Color;
import net.minecraft.core.util.helper.ITranslatable;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class GameSettings {
	
	private static final String[] LIMIT_FRAMERATES = {"performance.max", "performance.balanced", "performance.powersaver", "performance.vsync"};
    /**
     * Indexed directly by the animations option value in getDisplayString, so the order here is
     * the meaning of values 0, 1 and 2.
     */
    private static final String[] ANIMATIONS = {"options.animations.off", "options.animations.procedural", "options.animations.custom"};

    /**
     * The owning client; getDisplayString and optionChanged reach the window, renderers, texture
     * engine, player and current screen through it, so each branch they take assumes the part it
     * touches is already set up.
     */
    public final Minecraft mc;
    /**
     * Always options.txt inside the constructor's directory; loadOptions reads it line by line and
     * saveOptions replaces its whole content.
     */
    private File optionsFile;

    /**
     * Each option's name field is its key in options.txt: loadOptions matches it ignoring case and
     * saveOptions writes name:value, so changing a name makes existing files keep the initial
     * value for that setting.
     */
    public IntegerOption windowWidth = new IntegerOption(this, "windowWidth", 854);
    public IntegerOption windowHeight = new IntegerOption(this, "windowHeight", 480);
    public VolumeOption masterVolume = new VolumeOption(this, "sound.master", 1.0F, SoundCategory.GUI_SOUNDS);
    public VolumeOption musicVolume = new VolumeOption(this, "sound.music", 1.0F, SoundCategory.MUSIC);
    public VolumeOption worldSoundsVolume = new VolumeOption(this, "sound.world", 1.0F, SoundCategory.WORLD_SOUNDS);
    public VolumeOption entitySoundsVolume = new VolumeOption(this, "sound.entity", 1.0F, SoundCategory.ENTITY_SOUNDS);
    public VolumeOption caveSoundsVolume = new VolumeOption(this, "sound.cave", 1.0F, SoundCategory.CAVE_SOUNDS);
    public VolumeOption guiSoundsVolume = new VolumeOption(this, "sound.gui", 1.0F, SoundCategory.GUI_SOUNDS);
    public VolumeOption weatherSoundsVolume = new VolumeOption(this, "sound.weather", 1.0F, SoundCategory.WEATHER_SOUNDS);
    /**
     * getDisplayString shows the default 0.40140846 as (int)(40.14 + 30) = 70 degrees; the range
     * runs from 30 at 0.0 to 130 at 1.0, and those two ends get the min and max labels instead of
     * a number.
     */
    public FloatOption FoV = new FloatOption(this, "fov", 0.40140846F);
    public FloatOption mouseSensitivity = new FloatOption(this, "mouseSensitivity", 0.5F);
    public FloatOption screenPadding = new FloatOption(this, "screenPadding", 0.0F);
    public FloatOption gamma = new FloatOption(this, "gamma", 0.5F);
    /**
     * Displayed as value times 200 percent, so the default 0.5 comes out as 100 and gets the
     * default label instead of a number.
     */
    public FloatOption brightness = new FloatOption(this, "brightness", 0.5F);
    public FloatOption fxaa = new FloatOption(this, "fxaa", 0.0F);
	
    public FloatOption controllerSensitivity = new FloatOption(this, "controllerSensitivity", 0.5F);
    public FloatOption controllerMenuSensitivity = new FloatOption(this, "controllerMenuSensitivity", 0.5F);
    public FloatOption controllerDeadzoneLeft = new FloatOption(this, "controllerDeadzoneL", 0.25F);
    public FloatOption controllerDeadzoneRight = new FloatOption(this, "controllerDeadzoneR", 0.25F);
    public FloatOption blockOutlineWidth = new FloatOption(this, "blockOutlineWidth", 0.25F);
    public FloatOption flightSpeed = new FloatOption(this, "flightSpeed", 0.5F);
    public FloatOption flightSmoothness = new FloatOption(this, "flightSmoothness", 0.5F);
    public BooleanOption invertMouse = new BooleanOption(this, "invertYMouse", false);
    public BooleanOption rawMouseInput = new BooleanOption(this, "rawMouseInput", false);
    public BooleanOption viewBobbing = new BooleanOption(this, "bobView", true);
    public BooleanOption advancedOpenGL = new BooleanOption(this, "advancedOpengl", false);
    public RangeOption fancyGraphics = new RangeOption(this, "fancyGraphics", 1, 2);
    public BooleanOption treeShadows = new BooleanOption(this, "treeShadows", true);
    public BooleanOption ambientOcclusion = new BooleanOption(this, "ambientOcclusion", true);
    public BooleanOption items3D = new BooleanOption(this, "3Ditems", false);
    public BooleanOption smoothCamera = new BooleanOption(this, "smoothCamera", false);
    public BooleanOption lockCamera = new BooleanOption(this, "lockCamera", false);
    public BooleanOption biomeWater = new BooleanOption(this, "biomeWater", true);
    public BooleanOption vignette = new BooleanOption(this, "vignette", true);
    public BooleanOption showPlayerList = new BooleanOption(this, "showPlayerList", false);
    public BooleanOption slimeParticles = new BooleanOption(this, "slimeParticles", true);
    public BooleanOption disableShaders = new BooleanOption(this, "disableShaders", false);
    public StringOption shaderOverride = new StringOption(this, "shaderOverride", "");
    public BooleanOption autoHit = new BooleanOption(this, "autoHit", true);
    public BooleanOption foodHealthRegenOverlay = new BooleanOption(this, "foodHealthRegenOverlay", true);
    public BooleanOption fpsInOverlay = new BooleanOption(this, "fpsInOverlay", false);
    public BooleanOption versionInOverlay = new BooleanOption(this, "versionInOverlay", false);
    public BooleanOption controllerSwapShoulderButtons = new BooleanOption(this, "controllerSwapShoulderButtons", false);
    public BooleanOption controllerSwapAB = new BooleanOption(this, "controllerSwapAB", false);
    public BooleanOption controllerSwapXY = new BooleanOption(this, "controllerSwapXY", false);
    public BooleanOption clouds = new BooleanOption(this, "clouds", true);
    /**
     * Displayed as 100 + value*100 percent, so the default 0.0 reads as the default label and 0.25
     * as 125%.
     */
    public FloatOption cloudHeight = new FloatOption(this, "cloudHeight", 0.0F);
    public BooleanOption armorDurabilityOverlay = new BooleanOption(this, "armorDurabilityOverlay", false);
    public BooleanOption armorProtectionOverlay = new BooleanOption(this, "armorProtectionOverlay", true);
    public BooleanOption heldItemCountOverlay = new BooleanOption(this, "heldItemCountOverlay", false);
    public BooleanOption pauseOnLostFocus = new BooleanOption(this, "pauseOnLostFocus", true);
    public BooleanOption showDebugScreen = new BooleanOption(this, "showDebugScreen", false);
    public BooleanOption showFrameTimes = new BooleanOption(this, "showFrameTimes", false);
    public BooleanOption showItemDebugInfo = new BooleanOption(this, "showItemDebugInfo", false);
    public BooleanOption showChunkBorders = new BooleanOption(this, "showChunkBorders", false);
    public BooleanOption showCollisionBoxes = new BooleanOption(this, "showCollisionBoxes", false);
    public BooleanOption swapCraftingButtons = new BooleanOption(this, "swapCraftingButtons", false);
    public BooleanOption disableJInput = new BooleanOption(this, "disableJInput", false);
    public BooleanOption enableVbos = new BooleanOption(this, "enableVbos", false);
    public BooleanOption forceUnicodeFont = new BooleanOption(this, "forceUnicodeFont", false);
    public EnumOption<PlacementMode> placementMode = new EnumOption<>(this, "placementMode", PlacementMode.class, PlacementMode.DEFAULT).setIsSlider(false);
    public BooleanOption discordRichPresence = new BooleanOption(this, "discordRichPresence", false);
    public ImmersiveModeOption immersiveMode = new ImmersiveModeOption(this);
    public ColorOption guiBackgroundColor = new ColorOption(this, "guiBackgroundColor", new Color().setARGB(0xc0101010));

    public EnumOption<Difficulty> difficulty = new EnumOption<>(this, "difficulty", Difficulty.class, Difficulty.NORMAL);
    public IntegerOption thirdPersonView = new IntegerOption(this, "thirdPersonView", 0);
    
    public EnumOption<RenderDistance> renderDistance = new EnumOption<>(this, "renderDistance", RenderDistance.class, RenderDistance.FAR);
    
    public BooleanOption enableVsync = new BooleanOption(this, "enableVsync", false);
    
    /**
     * In getDisplayString a value below 15 is reset to 0 and labelled unlimited, and a value above
     * 240 is set back to 240. With vsync on an LWJGL2 window, the label shows the display refresh
     * rate instead.
     */
    public RangeOption customFpsLimit = new RangeOption(this, "customFpsLimit", 0, 241);

    public IntegerOption guiScale = new IntegerOption(this, "guiScale", 0); // 0=auto scale
    public IntegerOption overlayMode = new IntegerOption(this, "overlayMode", 0);
    public IntegerOption rotationOverlayMode = new IntegerOption(this, "rotationOverlayMode", 0);
    public RangeOption animations = new RangeOption(this, "animations", 2, 3);
    public BooleanOption customAnimations = new BooleanOption(this, "customAnimations", true);
    public IntegerOption playerListPosition = new IntegerOption(this, "playerListPosition", 2);
    public BooleanOption heldItemTooltips = new BooleanOption(this, "heldItemTooltips", true);
    public FloatOption colorCorrection = new FloatOption(this, "colorCorrection", 0.5F);
    public BooleanOption sneakToggle = new BooleanOption(this, "sneakToggle", false);
    /**
     * The value counts steps of 1/24, each worth 5 seconds in getDisplayString: the default 1/24
     * is step 1, labelled 5 seconds, and 0.5 is step 12, labelled 60 seconds.
     */
    public FloatOption autosaveTimer = new FloatOption(this, "autosaveTimer", 1f / 24); // 0 means off
    public BooleanOption disableResize = new BooleanOption(this, "disableResize", false);
    public BooleanOption enableItemDragging = new BooleanOption(this, "enableItemDragging", true);
    
    public RangeOption bloom = new RangeOption(this, "bloom", 0, 3); // off, low, high
    public EnumOption<RenderScale> renderScale = new EnumOption<>(this, "renderScale", RenderScale.class, RenderScale.SCALE_100);
    public BooleanOption heatHaze = new BooleanOption(this, "heatHaze", false);
    /**
     * Stored under the key old rather than the field's name, so that is the string to look for in
     * options.txt.
     */
    public BooleanOption alphaMenu = new BooleanOption(this, "old", false);
    public BooleanOption enableItemClumping = new BooleanOption(this, "enableItemClumping", false);
    public BooleanOption alwaysShowDescriptions = new BooleanOption(this, "alwaysShowDescriptions", false);
    public BooleanOption turnWithVehicle = new BooleanOption(this, "turnWithVehicle", true);
    public BooleanOption disableCrashHandler = new BooleanOption(this, "disableCrashHandler", false);
	public BooleanOption downloadSoundfiles = new BooleanOption(this, "downloadSoundfiles", true);
	public BooleanOption allowSoundOverrides = new BooleanOption(this, "allowSoundOverrides", false);
	public BooleanOption loadAllSounds = new BooleanOption(this, "loadAllSounds", false);
    
    // ---- Overlay settings ----
    
    public BooleanOption overlayShowCoords = new BooleanOption(this, "overlayShowCoords", true);
    public BooleanOption overlayShowDirection = new BooleanOption(this, "overlayShowDirection", true);
    public BooleanOption overlayShowTime = new BooleanOption(this, "overlayShowTime", true);
    public BooleanOption overlayShowSeason = new BooleanOption(this, "overlayShowSeason", true);
    public BooleanOption overlayShowWeather = new BooleanOption(this, "overlayShowWeather", true);
    public BooleanOption overlayShowBiome = new BooleanOption(this, "overlayShowBiome", true);
    
    /**
     * Holds the same six option objects as the fields above, so a change made through the array or
     * through a field is seen by both.
     */
    public BooleanOption[] overlayElements = {overlayShowCoords, overlayShowDirection, overlayShowTime, overlayShowSeason, overlayShowWeather, overlayShowBiome};

    public StringOption lastServer = new StringOption(this, "lastServer", "");
    public StringOption skin = new StringOption(this, "skin", "Default");
    public StringOption selectedController = new StringOption(this, "selectedController", "");
    public StringOption language = new StringOption(this, "language", "en_US");
    public RangeOption mipmapLevels = new RangeOption(this, "mipmapLevels", 0, 5);
    public EnumOption<MipmapType> mipmapType = new EnumOption<>(this, "mipmapType", MipmapType.class, MipmapType.SMOOTH);
    public BooleanOption fullscreen = new BooleanOption(this, "fullscreen", false);
    public BooleanOption borderlessFullscreen = new BooleanOption(this, "borderlessFullscreen", true);
    public BooleanOption startInFullscreen = new BooleanOption(this, "startInFullscreen", true);
    public EnumOption<TooltipStyle> tooltipStyle = new EnumOption<>(this, "tooltipStyle", TooltipStyle.class);
    public EnumOption<LightmapStyle> lightmapStyle = new EnumOption<>(this, "lightmapStyle", LightmapStyle.class, LightmapStyle.GRAY);
    public BooleanOption customLightmap = new BooleanOption(this, "customLightmap", true);
    public BooleanOption fog = new BooleanOption(this, "fog", true);
    public BooleanOption hideUndiscoveredItems = new BooleanOption(this, "hideUndiscoveredItems", true);
    public BooleanOption muteOnLostFocus = new BooleanOption(this, "muteOnLostFocus", false);
    public BooleanOption aurora = new BooleanOption(this, "aurora", true);
    public BooleanOption mobVariants = new BooleanOption(this, "mobVariants", true);
    public EnumOption<Colorblindness> colorblindnessFix = new EnumOption<>(this, "colorblindnessFix", Colorblindness.class, Colorblindness.NONE);
    
    // ---- Key bindings ----
    public KeyBinding keyAttack = new KeyBinding("key.attack").bindMouse(0);
    public KeyBinding keyInteract = new KeyBinding("key.interact").bindMouse(1);
    /**
     * Pick block and sort inventory start on the same mouse button, as guidebook and show recipe
     * both start on R further down.
     */
    public KeyBinding keyPickBlock = new KeyBinding("key.pickBlock").bindMouse(2);
    public KeyBinding keySortInventory = new KeyBinding("key.sortInventory").bindMouse(2);
    public KeyBinding keyForward = new KeyBinding("key.forward").bindKeyboard(Keyboard.KEY_W);
    public KeyBinding keyLeft = new KeyBinding("key.left").bindKeyboard(Keyboard.KEY_A);
    public KeyBinding keyBack = new KeyBinding("key.back").bindKeyboard(Keyboard.KEY_S);
    public KeyBinding keyRight = new KeyBinding("key.right").bindKeyboard(Keyboard.KEY_D);
    public KeyBinding keyJump = new KeyBinding("key.jump").bindKeyboard(Keyboard.KEY_SPACE);
    public KeyBinding keyInventory = new KeyBinding("key.inventory").bindKeyboard(Keyboard.KEY_E);
    public KeyBinding keyDrop = new KeyBinding("key.drop").bindKeyboard(Keyboard.KEY_Q);
    public KeyBinding keyChat = new KeyBinding("key.chat").bindKeyboard(Keyboard.KEY_T);
    public KeyBinding keyCommand = new KeyBinding("key.command").bindKeyboard(Keyboard.KEY_SLASH);
    public KeyBinding keyToggleFog = new KeyBinding("key.fog").bindKeyboard(Keyboard.KEY_F);
    public KeyBinding keyToggleGamma = new KeyBinding("key.gamma").bindKeyboard(Keyboard.KEY_G);
    public KeyBinding keySneak = new KeyBinding("key.sneak").bindKeyboard(Keyboard.KEY_LSHIFT);
    public KeyBinding keyFly = new KeyBinding("key.fly").bindKeyboard(Keyboard.KEY_LCONTROL);
    public KeyBinding keyGuidebook = new KeyBinding("key.guidebook").bindKeyboard(Keyboard.KEY_R);
    public KeyBinding keyShowRecipe = new KeyBinding("key.showRecipe").bindKeyboard(Keyboard.KEY_R);
    public KeyBinding keyShowUsage = new KeyBinding("key.showUsage").bindKeyboard(Keyboard.KEY_U);
    public KeyBinding keyHotBarLeft = new KeyBinding("key.hotbar.left").bindKeyboard(Keyboard.KEY_COMMA);
    public KeyBinding keyHotBarRight = new KeyBinding("key.hotbar.right").bindKeyboard(Keyboard.KEY_PERIOD);
    public KeyBinding keyHotBarSwitch = new KeyBinding("key.hotbar.switch").bindKeyboard(Keyboard.KEY_TAB);
    public KeyBinding keyHotBarSlot1 = new KeyBinding("key.hotbar.1").bindKeyboard(Keyboard.KEY_1);
    public KeyBinding keyHotBarSlot2 = new KeyBinding("key.hotbar.2").bindKeyboard(Keyboard.KEY_2);
    public KeyBinding keyHotBarSlot3 = new KeyBinding("key.hotbar.3").bindKeyboard(Keyboard.KEY_3);
    public KeyBinding keyHotBarSlot4 = new KeyBinding("key.hotbar.4").bindKeyboard(Keyboard.KEY_4);
    public KeyBinding keyHotBarSlot5 = new KeyBinding("key.hotbar.5").bindKeyboard(Keyboard.KEY_5);
    public KeyBinding keyHotBarSlot6 = new KeyBinding("key.hotbar.6").bindKeyboard(Keyboard.KEY_6);
    public KeyBinding keyHotBarSlot7 = new KeyBinding("key.hotbar.7").bindKeyboard(Keyboard.KEY_7);
    public KeyBinding keyHotBarSlot8 = new KeyBinding("key.hotbar.8").bindKeyboard(Keyboard.KEY_8);
    public KeyBinding keyHotBarSlot9 = new KeyBinding("key.hotbar.9").bindKeyboard(Keyboard.KEY_9);
    public KeyBinding keyLookLeft = new KeyBinding("key.look.left").bindKeyboard(Keyboard.KEY_LEFT);
    public KeyBinding keyLookRight = new KeyBinding("key.look.right").bindKeyboard(Keyboard.KEY_RIGHT);
    public KeyBinding keyLookUp = new KeyBinding("key.look.up").bindKeyboard(Keyboard.KEY_UP);
    public KeyBinding keyLookDown = new KeyBinding("key.look.down").bindKeyboard(Keyboard.KEY_DOWN);
    public KeyBinding keyCenterView = new KeyBinding("key.look.center").bindKeyboard(Keyboard.KEY_END);
    public KeyBinding keyZoom = new KeyBinding("key.zoom").bindKeyboard(Keyboard.KEY_C);
    public KeyBinding keyPlayerList = new KeyBinding("key.playerList").bindKeyboard(Keyboard.KEY_L);
    public KeyBinding keyPhotoMode = new KeyBinding("key.photoMode").bindKeyboard(Keyboard.KEY_P);
    public KeyBinding keyLockRotation = new KeyBinding("key.lockRotation").bindKeyboard(Keyboard.KEY_Z);
    public KeyBinding keyScreenshot = new KeyBinding("key.screenshot").bindKeyboard(Keyboard.KEY_F2);
    public KeyBinding keyCinematicCamera = new KeyBinding("key.cinematicCamera").bindKeyboard(Keyboard.KEY_F8);
    public KeyBinding keySwitchPerspective = new KeyBinding("key.switchPerspective").bindKeyboard(Keyboard.KEY_F5);
    public KeyBinding keyHideGui = new KeyBinding("key.immersiveMode").bindKeyboard(Keyboard.KEY_F1);
    /**
     * KEY_NONE leaves auto-walk and sprint without a key until one is assigned.
     */
    public KeyBinding keyAutoWalk = new KeyBinding("key.autoWalk").bindKeyboard(Keyboard.KEY_NONE);
    public KeyBinding keySprint = new KeyBinding("key.sprint").bindKeyboard(Keyboard.KEY_NONE);
    public KeyBinding keyToggleDebug = new KeyBinding("key.toggleDebug").bindKeyboard(Keyboard.KEY_F3);
    public KeyBinding keyToggleOverlay = new KeyBinding("key.toggleOverlay").bindKeyboard(Keyboard.KEY_F4);
    
    /**
     * Java runs field initializers in declaration order, so this must stay below every KeyBinding
     * field: the ones above are already assigned when this instance is passed to getAllObjects,
     * while one declared after this line would still be null here.
     */
    public KeyBinding[] keys = ReflectUtils.getAllObjects(GameSettings.class, KeyBinding.class, this);
    
    /**
     * Builds a new array on each call rather than caching one; loadOptions calls it once per line
     * of the file, and saveOptions writes option lines in the order it returns.
     */
    public Option<?>[] getAllOptions() {
    	return ReflectUtils.getAllObjects(GameSettings.class, Option.class, this);
    }

    /**
     * Plain index into keys; an id outside 0 to keys.length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public KeyBinding getKey(int i) {
    	return keys[i];
    }
    
    /**
     * Translates the binding's id, for example key.attack, through the current I18n instance, so
     * the label follows the selected language.
     */
    public String getKeyBindName(int id) {
        return I18n.getInstance().translateKey(this.getKey(id).getId());
    }

    /**
     * Loading before saving rewrites the file at once in the current format: a missing file is
     * created with defaults, and any line that matched nothing is lost after this call.
     */
    public GameSettings(Minecraft minecraft, File file) {
        this.mc = minecraft;
        this.optionsFile = new File(file, "options.txt");
        this.loadOptions();
        this.saveOptions();
    }

    /**
     * Returns an empty string for null. The borderless check comes before any type test, so that
     * option shows the unavailable label whatever its value when the window lacks support. Special
     * formats are chosen by comparing the option with fields by identity; whatever is not returned
     * there falls through to the BooleanOption, EnumOption and toString handling at the end.
     */
    public String getDisplayString(Option<?> option) {
    	if(option == null) {
    		return "";
    	}
        I18n trans = I18n.getInstance();
        
        if (option == this.borderlessFullscreen && !this.mc.gameWindow.isBorderlessFullscreenSupported()) {
    		return trans.translateKey("options.borderlessFullscreen.unavailable");
    	}

        // Every FloatOption gets a label here; the branches below pick a scale per option, and a
        // float not named falls to the generic case that shows 0 to 100% with 0 labelled off.
        if(option instanceof FloatOption) {
	    	float value = (Float)option.value;
	
	        if (option == this.brightness) {
	            // Example: 0.25 gives 50%, while 0.5 gives 100 and the default label; the three
	            // named cases need value*200 to truncate to exactly 0, 100 or 200.
	            int percent = (int)(value * 200.0F);
	            
	            if (percent == 0) {
	                return trans.translateKey("options.brightness.min");
	            }
	            else if (percent == 100) {
	                return trans.translateKey("options.brightness.default");
	            }
	            else if (percent == 200) {
	            	return trans.translateKey("options.brightness.max");
	            }
	
	            return percent + "%";
	            
	        } else if (option == this.mouseSensitivity) {
	            if (value == 0.0F) {
	            	return trans.translateKey("options.mouseSensitivity.min");
	            }
	            else if(value == 1.0F) {
	            	return trans.translateKey("options.mouseSensitivity.max");
	            }
	
	            // Only the exact ends 0.0 and 1.0 get named labels; in between, 0.5 shows as 100%.
	            return (int)(value * 200.0F) + "%";
            
	        } else if(option == this.FoV) {
	            if (value == 0.0F) {
	            	return trans.translateKey("options.fov.min");
	            }
	            else if(value == 1.0F) {
	            	return trans.translateKey("options.fov.max");
	            }
	
	            return (int)(value * 100.0F + 30.0F) + "°";
	            
	        } else if (option == this.screenPadding) {
	            int percent = (int)(100.0F * value);
	            return percent + "%";
	            
	        } else if (option == this.gamma) {
	            int percent = (int)(200.0F * value);
	            return percent + "%";
	            
	        } else if (option == this.autosaveTimer) {
	            // Truncation means any value below 1/24 counts as off; each step is 5 seconds, so
	            // 3/24 shows as 15 seconds.
	            int timer = (int) (value * 24);
	            
	            if (timer == 0) {
	            	return trans.translateKey("options.autosaveTimer.off");
	            }

	            return (timer * 5) + " seconds";
	        } else if (option == this.cloudHeight) {
	            int percent = (int)(100.0F * value + 100.0F);
	            
	            if (percent == 100) {
	                return trans.translateKey("options.cloudHeight.default");
	            }
	
	            return percent + "%";
	            
	        } else {
	            // Generic float case, reached by options such as fxaa or flightSpeed: 0.3 shows as
	            // 30%.
	            if (value == 0.0F) {
	            	return trans.translateKey("options.off");
	            }
	
	            return (int)(value * 100.0F) + "%";
	        }
        } else if (option == this.guiScale) {
            // 0 means automatic scaling; any other value n is shown as nx, for example 3x.
            if (this.guiScale.value == 0) {
            	return trans.translateKey("options.guiScale.auto");
            }

            return this.guiScale.value + "x";
        } else if (option == this.customFpsLimit) {
        	// The unchecked cast treats the value as an Integer. The value is read once, so the
        	// clamp below does not change what the under-15 test sees.
        	Option<Integer> limit = (Option<Integer>)option;
            int value = limit.value;
            int maxValue = 240;
            
            // With vsync on, the label is the refresh rate of the LWJGL2 window's default display
            // mode; other window types skip this and show the limit.
            if(this.enableVsync.value && this.mc.gameWindow instanceof GameWindowLWJGL2) {
            	return String.valueOf(((GameWindowLWJGL2)mc.gameWindow).defaultDisplayMode.getFrequency());
            }
            
            // Corrects an out-of-range value while building the label, so drawing the option also
            // rewrites it: 300 becomes 240.
            if(value > maxValue) {
            	limit.set(maxValue);
            }
            
            // Values 0 to 14 collapse to 0, which is labelled unlimited; 15 to 240 leave this
            // branch and are shown by the handling at the end.
            if (value < 15)
            {
            	limit.set(0);
                return trans.translateKey("options.customFpsLimit.unlimited");
            }
        } else if (option == this.animations) {
        	// The value indexes ANIMATIONS directly, so it must stay within 0 to 2: off,
        	// procedural or custom.
        	return trans.translateKey(ANIMATIONS[this.animations.value]);
        } else if (option == this.fancyGraphics) {

            // Only 1 counts as fancy; 0 or any other value is shown as fast.
            if (this.fancyGraphics.value == 1) {
            	return trans.translateKey("options.graphics.fancy");
            }
            
            return trans.translateKey("options.graphics.fast");
        } else if (option == this.lightmapStyle) {
        	// Uses the enum's own translation key as is, unlike the EnumOption case below, which
        	// adds an options.<name>. prefix.
        	return trans.translateKey(this.lightmapStyle.value.getTranslationKey());
        } else if(option == this.bloom) {
        	// Only 0, 1 and 2 have labels here; any other value leaves this branch and goes to the
        	// checks that follow.
        	if(this.bloom.value == 0) {
    			return trans.translateKey("options.off");
    		} else if(this.bloom.value == 1) {
    			return trans.translateKey("options.bloom.low");
    		} else if(this.bloom.value == 2) {
    			return trans.translateKey("options.bloom.high");
    		}
        }
        
        if(option instanceof BooleanOption) {
        	boolean enabled = (Boolean)option.value;
        	
        	if (enabled) {
        		return trans.translateKey("options.on");
        	}

            return trans.translateKey("options.off");
        } else if (option instanceof EnumOption) {
	        EnumOption<?> enumOption = (EnumOption<?>)option;
	        String key;
	        
	        // An ITranslatable value supplies its own key; otherwise the lower-cased constant name
	        // is used. Either way the option name is prefixed, so a plain constant NORMAL in
	        // difficulty looks up options.difficulty.normal.
	        if (enumOption.value instanceof ITranslatable) {
	        	ITranslatable translatable = (ITranslatable)enumOption.value;
	        	key = translatable.getTranslationKey();
	        } else {
	        	key = ((Enum<?>)enumOption.value).toString().toLowerCase();
	        }
	        
	        return trans.translateKey("options." + enumOption.name + "." + key);
        }
        
        // Last resort for any option not returned above, such as the string and integer options,
        // which show their raw value.
        return option.value.toString();
    }

    /**
     * Each check is a separate if, not an else chain, so every branch matching the given option
     * runs; options not listed here need nothing beyond their new value. Several branches rebuild
     * the world renderers through loadRenderers.
     */
    public void optionChanged(Option<?> option) {
    	if(option == this.enableVsync) {
    		// Passed straight to the LWJGL Display, so the change applies without a restart.
    		Display.setVSyncEnabled(this.enableVsync.value);
    	}
    	
    	if (option == this.fancyGraphics) {
            this.mc.renderGlobal.loadRenderers();
        }
    	
    	if (option == this.ambientOcclusion) {
            this.mc.renderGlobal.loadRenderers();
        }
    	
    	if (option == this.advancedOpenGL) {
            this.mc.renderGlobal.loadRenderers();
        }
    	
    	// Biome water affects both the built renderers and the dynamic textures, so both are
    	// refreshed.
    	if (option == this.biomeWater) {
    		this.mc.renderGlobal.loadRenderers();
    		this.mc.renderEngine.updateDynamicTextures();
        }
    	
    	if (option == this.treeShadows) {
    		this.mc.renderGlobal.loadRenderers();
    	}
     	
     	// Skipped while thePlayer is null; the new mode is synced only when a player exists.
     	if (option == this.placementMode && this.mc.thePlayer != null) {
     		this.mc.thePlayer.syncPlacementMode();
     	}

    	if (option == this.animations || option == this.customAnimations) {
    		this.mc.renderEngine.refreshTexturesAndDisplayErrors();
            this.mc.renderEngine.updateDynamicTextures();
    	}
    	
    	
    	// Both window flags share one updateWindowState call on the game window.
    	if(option == this.fullscreen || option == this.borderlessFullscreen) {
    		this.mc.gameWindow.updateWindowState();
    	}
    	
    	if (option == this.guiScale) {
    		int max = this.mc.resolution.getMaxScale();
    		
            // Wraps the scale into 0 to max-1, where 0 is automatic: with max 4, stepping from 3
            // to 4 gives 0 and -1 gives 3. The resolution is then updated so the open screen is
            // set up again at the new scaled size.
            this.guiScale.value = (guiScale.value + max) % max;
    		
            this.mc.resolution.update();
    		
    		if (this.mc.currentScreen != null) {
    			this.mc.currentScreen.setWorldAndResolution(mc, this.mc.resolution.scaledWidth, this.mc.resolution.scaledHeight);
    		}
        }
    	
    	if (option == this.mipmapType || option == this.mipmapLevels) {
            this.mc.renderEngine.refreshTexturesAndDisplayErrors();
        }
    	
    	if (option == this.autosaveTimer) {
    		int max = 24;
    		this.autosaveTimer.value = (this.autosaveTimer.value + max) % max;
    	}
    	
    	// A thread is created only when the option is on and none exists, so toggling it again
    	// never starts a second one; turning it off leaves any running thread alone here.
    	if (option == discordRichPresence && discordRichPresence.value && mc.rpcThread == null) {
    		mc.rpcThread = new RichPresenceHandlerThread(mc);
            mc.rpcThread.start();
        }
    	
    	// Re-running setWorldAndResolution at the current size lets the open screen set itself up
    	// again under the new language.
    	if(option == language && this.mc.currentScreen != null) {
    		this.mc.currentScreen.setWorldAndResolution(this.mc, this.mc.resolution.scaledWidth, this.mc.resolution.scaledHeight);
    	}
    	
    	// The Tessellator flag is set first; renderers are rebuilt only if renderGlobal exists,
    	// unlike the earlier branches, which call it with no null check.
    	if(option == this.enableVbos) {
            Tessellator.instance.setUseVBO(this.enableVbos.value);
            if (mc.renderGlobal != null) {
            	mc.renderGlobal.loadRenderers();
            }
    	}

		if (option == this.lightmapStyle && mc.renderGlobal != null) {
			mc.renderGlobal.loadRenderers();
		}

		// Unlike lightmapStyle above, this runs the lightmap helper's setup and does not rebuild
		// renderers.
		if (option == this.customLightmap) {
			mc.worldRenderer.lightmapHelper.setup();
		}
    }

    /**
     * Lines are name:value. With no file, every field keeps its initial value. A line that throws
     * is printed and skipped while the rest continue; a failure outside the per-line handling
     * stops loading with a message.
     */
    public void loadOptions() {
    	// Taken before the file is read, so DEFAULT_LAYOUT holds the layout in place at startup
    	// rather than the one stored in options.txt.
    	HudComponents.DEFAULT_LAYOUT = HudComponents.INSTANCE.toSettingsString();

		if(!this.optionsFile.exists()) {
    		return;
    	}
    	
        try {
            BufferedReader br = new BufferedReader(new FileReader(this.optionsFile));
            String line = "";
            
            lines:
            while((line = br.readLine()) != null) {
            	try {
	                // Splitting at the first colon only keeps colons inside the value, so a:b:c
	                // gives key a and value b:c; a line with no colon, including an empty one,
	                // makes parts[1] throw and ends up in the skip message.
	                String[] parts = line.split(":", 2);
                    String key = parts[0];
                    String value = parts[1];
                    
                    // The whole HUD layout is stored on one line and handed to HudComponents
                    // unchanged.
                    if(key.equals("hudLayout")) {
                    	HudComponents.INSTANCE.fromSettingsString(value);
                    	continue;
                    }

                    // A matching option consumes the line, so key bindings are not checked
                    for(Option<?> option : this.getAllOptions()) {
                    	// Option names match ignoring case, but binding keys below must match
                    	// exactly; a parse error is caught by the per-line try and skips only this
                    	// line.
                    	if(option.name.equalsIgnoreCase(key)) {
	                    	option.parse(value);
	                    	continue lines;
                    	}
                    }
					
					// A line matching neither an option nor a binding is ignored without a
					// message, and the constructor's save then drops it.
					for(KeyBinding keyBinding : this.keys) {
						if(key.equals("key_" + keyBinding.getId())) {
							keyBinding.fromOptionsString(value);
							break;
						}
					}
                } catch (Exception exception) {
                    System.out.println("Skipping bad option: " + line);
                }
            }

            br.close();
        } catch (Exception exception) {
            System.out.println("Failed to load options");
            exception.printStackTrace();
        }
    }

    /**
     * Writes the same name:value form loadOptions reads: all options, then key_<id> lines, then
     * hudLayout last. FileWriter replaces the file, so anything not written here is lost; a
     * failure is printed and the values in memory stay as they are.
     */
    public void saveOptions() {
        try {
            PrintWriter printwriter = new PrintWriter(new FileWriter(this.optionsFile));

            for(Option<?> option : this.getAllOptions()) {
            	printwriter.println(option.name + ":" + option.getValueString());
            }
            
            for(KeyBinding key : this.keys) {
            	printwriter.println("key_" + key.getId() + ":" + key.toOptionsString());
            }

            String hudComponentsString = HudComponents.INSTANCE.toSettingsString();
            // A null layout string writes no hudLayout line, so the next load leaves the HUD
            // layout as it already is.
            if(hudComponentsString != null) {
            	printwriter.println("hudLayout:" + hudComponentsString);
            }

            printwriter.close();
        } catch (Exception exception) {
            System.out.println("Failed to save options");
            exception.printStackTrace();
        }
    }
}
