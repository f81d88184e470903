/*
 * Boolean setting; parse yields true only for "true" in any letter case, false for any other text,
 * and toggle flips the value.
 */
package net.minecraft.client.option;

public class BooleanOption extends Option<Boolean> {
    public BooleanOption(GameSettings gameSettings, String name, boolean value) {
        super(gameSettings, name, value);
    }

    @Override
    public void parse(String string) {
        value = Boolean.parseBoolean(string);
    }

    public void toggle() {
        value = !value;
    }
}
