/*
 * Stand-in for the game's IListenerElement: a model-viewer control that takes key presses.
 */
package net.minecraft.client.gui.modelviewer.elements;

public interface IListenerElement {
    void onKeyTyped(char c, int key);
}
