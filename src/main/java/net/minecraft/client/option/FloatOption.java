package net.minecraft.client.option;

/**
 * A value from 0 to 1, as a slider sets it.
 */
public class FloatOption extends Option<Float> {
    public FloatOption(GameSettings gameSettings, String name, float value) {
        super(gameSettings, name, value);
    }

    @Override
    public void parse(String string) {
        value = Float.parseFloat(string);
    }
}
