/* Stand-in for the game's options page list: each page names the settings its screen lists. */
package net.minecraft.client.gui.options.data;

import java.util.function.Function;

import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.Option;

public enum OptionsPages {
    GENERAL(s -> new Option<?>[] {s.FoV, s.mouseSensitivity, s.gamma, s.brightness, s.guiScale, s.fancyGraphics, s.renderDistance, s.difficulty, s.viewBobbing, s.animations, s.customFpsLimit, s.bloom, s.mipmapType, s.lightmapStyle}),
    TEXTURE_PACKS(s -> new Option<?>[0]),
    LANGUAGE(s -> new Option<?>[0]),
    DEBUG(s -> new Option<?>[] {s.showDebugScreen, s.showFrameTimes, s.showChunkBorders, s.showCollisionBoxes, s.showItemDebugInfo});

    public final Function<GameSettings, Option<?>[]> options;

    OptionsPages(Function<GameSettings, Option<?>[]> options) {
        this.options = options;
    }
}
