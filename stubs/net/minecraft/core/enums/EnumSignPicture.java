// Stand-in for the game's sign pictures, each with its saved id.
package net.minecraft.core.enums;

public enum EnumSignPicture {
    NONE(0),
    PICTURE(1);

    private final int id;

    EnumSignPicture(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
