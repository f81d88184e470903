/*
 * Float setting paired with a SoundCategory that is fixed at construction.
 */
package net.minecraft.client.option;

import net.minecraft.core.sound.SoundCategory;

public class VolumeOption extends FloatOption {
    public final SoundCategory category;

    public VolumeOption(GameSettings gameSettings, String name, float value, SoundCategory category) {
        super(gameSettings, name, value);
        this.category = category;
    }
}
