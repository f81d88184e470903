/*
 * A folder pack reads its files straight from disk and never opens a zip. A zip pack needs
 * readZipFile before anything else. Until then, readTexturePackManifest throws and
 * getResourceAsStream returns null. Closing clears the handle, so the pack can be opened again.
 */
package net.minecraft.client.render.texturepack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.b100.json.element.JsonElement;
import com.b100.json.element.JsonObject;
import com.b100.json.element.JsonString;
import net.minecraft.client.util.helper.TexturePackJsonHelper;

/**
 * A pack in the texturepacks folder: a .zip file, or a folder holding pack.txt or manifest.json.
 */
public class TexturePackCustom extends TexturePack {

    private final File file;
    private ZipFile zipFile;

    public TexturePackCustom(File file) {
        this.file = file;
        fileName = name = file.getName();
    }

    @Override
    public void readZipFile() {
        // The guard stops a second call from opening a second ZipFile.
        if (zipFile != null || file.isDirectory()) return;
        try {
            zipFile = new ZipFile(file);
        } catch (IOException e) {
            // A failed open leaves zipFile null, and readTexturePackManifest then reports the pack
            // as unopenable.
            e.printStackTrace();
        }
    }

    /**
     * A zip that cannot be opened or a manifest.json that does not parse leaves the pack out of the
     * scan.
     */
    @Override
    public void readTexturePackManifest() throws IOException {
        if (!file.isDirectory() && zipFile == null) throw new TexturePackException("Cannot open '" + fileName + "'");
        // Without a manifest, the name stays the file name set in the constructor.
        if (!hasFile("/manifest.json")) return;
        JsonElement packName = TexturePackJsonHelper.readJsonObject(this, "/manifest.json").get("name");
        // A missing or non-string "name" keeps the file name.
        if (packName instanceof JsonString) name = ((JsonString) packName).value;
    }

    @Override
    public void closeTexturePackFile() {
        if (zipFile == null) return;
        try {
            zipFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Nulling the handle lets a later readZipFile reopen the pack.
        zipFile = null;
    }

    @Override
    public InputStream getResourceAsStream(String path) {
        // Zip entry names and child files have no leading slash, so "/pack.txt" is looked up as
        // "pack.txt".
        String entryName = path.startsWith("/") ? path.substring(1) : path;
        try {
            if (file.isDirectory()) {
                File resource = new File(file, entryName);
                return resource.isFile() ? new FileInputStream(resource) : null;
            }
            if (zipFile == null) return null;
            ZipEntry entry = zipFile.getEntry(entryName);
            return entry == null ? null : zipFile.getInputStream(entry);
        } catch (IOException e) {
            // A read error is reported the same way as a missing resource.
            return null;
        }
    }
}
