/*
 * Stand-in for the game's value-changed callback of a paged-screen component (no member of it is
 * called here).
 */
package net.minecraft.client.gui.paged;

public interface OnValueChangedCallback<T> {
}
