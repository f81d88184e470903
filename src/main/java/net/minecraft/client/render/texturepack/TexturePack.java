package net.minecraft.client.render.texturepack;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;

/**
 * A source of resources. Paths start with a slash, as in "/title/splashes.txt".
 */
public abstract class TexturePack {

    /**
     * The name stored in the skin option.
     */
    public String fileName;
    public String packId;
    /**
     * Shown in the pack list: the manifest's "name", or else the file name.
     */
    public String name;

    /**
     * Opens the pack's file. It stays open until closeTexturePackFile.
     */
    public void readZipFile() {
    }

    public void readTexturePackManifest() throws IOException {
    }

    public void closeTexturePackFile() {
    }

    /**
     * Called when the pack is gone from the folder: it is closed and no longer asked for resources.
     */
    public void disposeOfTexturePack(Minecraft mc) {
        closeTexturePackFile();
        mc.texturePackList.selectedPacks.remove(this);
    }

    /**
     * Returns null when the pack lacks the resource.
     */
    public abstract InputStream getResourceAsStream(String path);

    public boolean hasFile(String path) {
        InputStream stream = getResourceAsStream(path);
        if (stream == null) return false;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        return true;
    }
}
