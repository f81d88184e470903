/*
 * Text setting; parse keeps the given text unchanged, so it round-trips through getValueString.
 */
package net.minecraft.client.option;

public class StringOption extends Option<String> {
    public StringOption(GameSettings gameSettings, String name, String value) {
        super(gameSettings, name, value);
    }

    @Override
    public void parse(String string) {
        value = string;
    }
}
