/*
 * Stand-in for the game's paged-screen component with a value callback: one row of a component
 * list, drawn and fed mouse and keys by its screen, with coordinates relative to the row.
 */
package net.minecraft.client.gui.paged;

public interface CallbackComponent<T> {
    int getHeight();

    void render(int x, int y, int width, int relativeMouseX, int relativeMouseY);

    void onMouseClick(int mouseButton, int x, int y, int width, int relativeMouseX, int relativeMouseY);

    void onMouseMove(int x, int y, int width, int relativeMouseX, int relativeMouseY);

    void onMouseRelease(int mouseButton, int x, int y, int width, int relativeMouseX, int relativeMouseY);

    void onKeyPress(int keyCode, char character);

    boolean matchesSearchTerm(String term);

    CallbackComponent<T> withOnValueChangedCallback(OnValueChangedCallback<T> callback);
}
