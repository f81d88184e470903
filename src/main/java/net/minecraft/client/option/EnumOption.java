/*
 * Setting holding one constant of an enum type; parse looks the text up by exact, case-sensitive
 * constant name and getValueString writes name(), so the two round-trip.
 */
package net.minecraft.client.option;

/**
 * Stored by constant name. Without a default the first constant is used.
 */
public class EnumOption<E extends Enum<E>> extends Option<E> {
    /**
     * Enum.valueOf needs this, since the type parameter E is not available at run time.
     */
    public final Class<E> enumClass;
    public boolean isSlider = true;

    public EnumOption(GameSettings gameSettings, String name, Class<E> enumClass, E value) {
        super(gameSettings, name, value);
        this.enumClass = enumClass;
    }

    public EnumOption(GameSettings gameSettings, String name, Class<E> enumClass) {
        // An enum with no constants makes this index throw.
        this(gameSettings, name, enumClass, enumClass.getEnumConstants()[0]);
    }

    public EnumOption<E> setIsSlider(boolean isSlider) {
        this.isSlider = isSlider;
        return this;
    }

    @Override
    public void parse(String string) {
        // Unknown names throw IllegalArgumentException.
        value = Enum.valueOf(enumClass, string);
    }

    @Override
    public String getValueString() {
        return value.name();
    }
}
