// Stand-in for the game's world listener: told when the whole world needs redrawing.
package net.minecraft.core.world;

public interface LevelListener {
    void allChanged(boolean reloadRenderers, boolean updateLight);
}
