/*
 * Stand-in for the game's create-world button component (only its class is named here).
 */
package net.minecraft.client.gui.createworld;

public class ButtonComponent {
}
