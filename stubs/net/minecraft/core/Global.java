// Stand-in for the game's global accessor: the running client's folder and fullbright setting.
package net.minecraft.core;

import java.io.File;

public class Global {
    public static Accessor accessor;

    public interface Accessor {
        File getMinecraftDir();

        boolean isFullbrightEnabled();
    }
}
