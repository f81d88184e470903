/*
 * Stand-in for the game's options screen: lists a page's options as buttons labelled with their
 * display string. A click moves the option to its next value, runs optionChanged and saves.
 * The texture-pack page selects and orders packs; the debug page also takes a panorama. Tabs on
 * the left open the other pages.
 */
package net.minecraft.client.gui.options;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.entity.player.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.options.data.OptionsPages;
import net.minecraft.client.option.BooleanOption;
import net.minecraft.client.option.EnumOption;
import net.minecraft.client.option.FloatOption;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.IntegerOption;
import net.minecraft.client.option.Option;
import net.minecraft.client.option.RangeOption;
import net.minecraft.client.render.texturepack.TexturePack;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.util.helper.ScreenshotHelper;
import net.minecraft.core.world.World;

public class GuiOptions extends GuiScreen {
    private final OptionsPages page;
    private Option<?>[] options;
    private String[] languages;
    private List<TexturePack> packs;

    public GuiOptions(GuiScreen parent) {
        this(parent, OptionsPages.GENERAL);
    }

    public GuiOptions(GuiScreen parent, OptionsPages page) {
        super(parent);
        this.page = page;
    }

    @Override
    public void init() {
        GameSettings settings = mc.gameSettings;
        options = page.options.apply(settings);
        for (int i = 0; i < options.length; i++) {
            add(new GuiButton(i, x(i), y(i), 150, 20, options[i].name + ": " + settings.getDisplayString(options[i])));
        }
        if (page == OptionsPages.LANGUAGE) {
            languages = languages();
            for (int i = 0; i < languages.length; i++) {
                add(new GuiButton(100 + i, x(i), y(i), 150, 20, languages[i].equals(settings.language.value) ? "> " + languages[i] + " <" : languages[i]));
            }
        }
        if (page == OptionsPages.DEBUG) {
            // The viewer sets up its own world and drops it on exit, so it opens only with none open;
            // the panorama turns the player, so it needs a world open.
            add(new GuiButton(201, width / 2 - 100, height - 52, 200, 20, "Model viewer")).enabled = mc.theWorld == null;
            add(new GuiButton(202, width / 2 - 100, height - 76, 200, 20, "Panorama")).enabled = mc.thePlayer != null;
        }
        if (page == OptionsPages.TEXTURE_PACKS) {
            // Each pack: a button that selects or unselects it (selected ones show their place in
            // the order, the last wins), then - and + to move it in the order.
            TexturePackList list = mc.texturePackList;
            list.updateAvailableTexturePacks();
            packs = list.availableTexturePacks();
            for (int i = 0; i < packs.size(); i++) {
                int place = list.selectedPacks.indexOf(packs.get(i));
                add(new GuiButton(300 + i, width / 2 - 100, y(2 * i), 150, 20, (place < 0 ? "" : place + 1 + ". ") + packs.get(i).name));
                add(new GuiButton(400 + i, width / 2 + 55, y(2 * i), 20, 20, "-"));
                add(new GuiButton(500 + i, width / 2 + 80, y(2 * i), 20, 20, "+"));
            }
        }
        for (OptionsPages other : OptionsPages.values()) {
            if (other != page) {
                add(new GuiButton(600 + other.ordinal(), 2, height / 6 + other.ordinal() * 24, 54, 20, other.name()));
            }
        }
        add(new GuiButton(200, width / 2 - 100, height - 28, 200, 20, "Done"));
    }

    private int x(int i) {
        return width / 2 - 155 + i % 2 * 160;
    }

    private int y(int i) {
        return height / 6 + i / 2 * 24;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        drawDefaultBackground();
        drawStringCentered(fontRenderer, page.name(), width / 2, 15, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        GameSettings settings = mc.gameSettings;
        if (button.id == 200) {
            mc.displayGuiScreen(getParentScreen());
        } else if (button.id == 201) {
            // The viewer shows its entries in a world and leaves it when closed: it gets an empty one.
            World world = new World();
            mc.thePlayer = new EntityPlayerSP(world);
            mc.changeWorld(world);
            mc.displayGuiScreen(new GuiModelViewer());
        } else if (button.id == 202) {
            try {
                new ScreenshotHelper(mc).takePanoramaScreenshot();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (button.id >= 600) {
            mc.displayGuiScreen(new GuiOptions(getParentScreen(), OptionsPages.values()[button.id - 600]));
        } else if (button.id >= 300) {
            TexturePackList list = mc.texturePackList;
            TexturePack pack = packs.get(button.id % 100);
            if (button.id >= 400) {
                list.shiftPack(pack, button.id >= 500 ? 1 : -1);
            } else if (list.selectedPacks.contains(pack)) {
                list.unsetTexturePack(pack);
            } else {
                list.setTexturePack(pack);
            }
            list.refreshIfReady();
            setWorldAndResolution(mc, width, height);
        } else if (button.id >= 100) {
            settings.language.value = languages[button.id - 100];
            settings.optionChanged(settings.language);
            settings.saveOptions();
            setWorldAndResolution(mc, width, height);
        } else {
            Option<?> option = options[button.id];
            next(option);
            settings.optionChanged(option);
            settings.saveOptions();
            button.displayString = option.name + ": " + settings.getDisplayString(option);
        }
    }

    /** Booleans flip, ranges and enums step and wrap, floats step by 0.1 up to 1, then back to 0. */
    private static void next(Option<?> option) {
        if (option instanceof BooleanOption o) {
            o.toggle();
        } else if (option instanceof RangeOption o) {
            int step = Math.max(1, o.range / 8);
            o.value = o.value + step >= o.range ? 0 : o.value + step;
        } else if (option instanceof IntegerOption o) {
            o.value++;
        } else if (option instanceof FloatOption o) {
            o.value = o.value >= 0.95F ? 0.0F : Math.round(o.value * 10.0F + 1.0F) / 10.0F;
        } else if (option instanceof EnumOption<?> o) {
            nextConstant(o);
        }
    }

    private static <E extends Enum<E>> void nextConstant(EnumOption<E> option) {
        E[] constants = option.enumClass.getEnumConstants();
        option.value = constants[(option.value.ordinal() + 1) % constants.length];
    }

    /** The names of the .lang files shipped in the lang folder of the resources. */
    private static String[] languages() {
        URL url = GuiOptions.class.getResource("/lang");
        String[] names = url == null ? null : new File(url.getPath()).list((dir, name) -> name.endsWith(".lang"));
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return Arrays.stream(names).map(name -> name.substring(0, name.length() - 5)).toArray(String[]::new);
    }
}
