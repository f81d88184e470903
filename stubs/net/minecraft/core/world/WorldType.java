// Stand-in for the game's WorldType: whether its sky shows an aurora.
package net.minecraft.core.world;

public class WorldType {
    private final boolean aurora;

    public WorldType(boolean aurora) {
        this.aurora = aurora;
    }

    public boolean hasAurora() {
        return aurora;
    }
}
