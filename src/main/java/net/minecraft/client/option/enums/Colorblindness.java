/*
 * Colour-blindness modes; NONE is first, so an EnumOption built without a default starts there.
 */
package net.minecraft.client.option.enums;

public enum Colorblindness {
    NONE,
    PROTANOPIA,
    DEUTERANOPIA,
    TRITANOPIA
}
