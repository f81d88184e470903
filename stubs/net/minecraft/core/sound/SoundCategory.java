/* Stand-in for the game's sound categories: the ones the project's files name. */
package net.minecraft.core.sound;

public enum SoundCategory {
    MUSIC, WORLD_SOUNDS, ENTITY_SOUNDS, WEATHER_SOUNDS, CAVE_SOUNDS, GUI_SOUNDS
}
