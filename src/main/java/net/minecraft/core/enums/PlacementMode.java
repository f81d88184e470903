/*
 * Three placement modes; nothing here attaches behaviour to them.
 */
package net.minecraft.core.enums;

public enum PlacementMode {
    DEFAULT,
    FACING,
    SIDE
}
