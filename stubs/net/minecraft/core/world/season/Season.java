// Stand-in for the game's Season: a named part of the year.
package net.minecraft.core.world.season;

public class Season {
    public final String id;

    public Season(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The last part of the id, capitalised: "overworld.fall" gives "Fall". */
    public String getTranslatedName() {
        String name = id.substring(id.lastIndexOf('.') + 1);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    @Override
    public String toString() {
        return id;
    }
}
