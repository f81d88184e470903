/* Stand-in for the game's value-changed callback of a paged-screen component: told each new value. */
package net.minecraft.client.gui.paged;

public interface OnValueChangedCallback<T> {
    void onValueChanged(T value);
}
