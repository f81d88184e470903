package net.minecraft.client.option;

/**
 * One setting: its options.txt key and current value. parse reads the text after the colon and
 * getValueString writes it back, so the two must agree.
 */
public abstract class Option<T> {
    public final String name;
    public T value;

    public Option(GameSettings gameSettings, String name, T value) {
        this.name = name;
        this.value = value;
    }

    public abstract void parse(String string);

    public String getValueString() {
        return String.valueOf(value);
    }

    public void set(T value) {
        this.value = value;
    }
}
