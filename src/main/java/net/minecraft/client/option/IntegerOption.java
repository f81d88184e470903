/*
 * Whole-number setting; parse uses Integer.parseInt, so a decimal point or stray spaces throw
 * NumberFormatException.
 */
package net.minecraft.client.option;

public class IntegerOption extends Option<Integer> {
    public IntegerOption(GameSettings gameSettings, String name, int value) {
        super(gameSettings, name, value);
    }

    @Override
    public void parse(String string) {
        value = Integer.parseInt(string);
    }
}
