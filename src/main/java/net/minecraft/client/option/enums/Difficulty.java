/*
 * Difficulty levels; PEACEFUL is first, so an EnumOption built without a default starts there.
 */
package net.minecraft.client.option.enums;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD
}
