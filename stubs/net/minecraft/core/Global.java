// Stand-in for the game's global accessor: the running client's folder and fullbright setting.
package net.minecraft.core;

import java.io.File;

import net.minecraft.client.Minecraft;

public class Global {
    public static final Accessor accessor = new Accessor();

    public static class Accessor {
        public File getMinecraftDir() {
            return Minecraft.getMinecraft(this).getMinecraftDir();
        }

        public boolean isFullbrightEnabled() {
            return Minecraft.getMinecraft(this).fullbright;
        }
    }
}
