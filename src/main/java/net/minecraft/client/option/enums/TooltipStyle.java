/*
 * Two tooltip styles; MODERN is first, so an EnumOption built without a default starts there.
 */
package net.minecraft.client.option.enums;

public enum TooltipStyle {
    MODERN,
    CLASSIC
}
