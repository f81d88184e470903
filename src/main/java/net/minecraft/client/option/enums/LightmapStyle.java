/*
 * Two lightmap styles, each holding a fixed translation key that getTranslationKey hands out for
 * display through ITranslatable.
 */
package net.minecraft.client.option.enums;

import net.minecraft.core.util.helper.ITranslatable;

public enum LightmapStyle implements ITranslatable {
    GRAY("options.lightmapStyle.gray"),
    WARM("options.lightmapStyle.warm");

    private final String translationKey;

    LightmapStyle(String translationKey) {
        this.translationKey = translationKey;
    }

    @Override
    public String getTranslationKey() {
        return translationKey;
    }
}
