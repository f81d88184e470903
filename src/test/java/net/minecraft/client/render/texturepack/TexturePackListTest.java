/*
 * Builds a temporary game folder holding a folder pack named by its manifest.json and a zip pack,
 * both with an a.txt, then drives a TexturePackList through scanning, selecting, reordering and
 * lookup. A second list over the same folder must restore the saved selection, fall through to the
 * classpath for files no pack has, and drop a deleted pack from both its lists after a rescan.
 */
package net.minecraft.client.render.texturepack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TexturePackListTest {
    @TempDir
    Path dir;

    /**
     * Each call makes a new client over the same temp folder, so the second list in the test sees
     * what the first one saved there.
     */
    private TexturePackList start() {
        Minecraft mc = new Minecraft(dir.toFile());
        mc.gameWindow = new GameWindowLWJGL2(mc);
        mc.gameSettings = new GameSettings(mc, dir.toFile());
        return mc.texturePackList = new TexturePackList(mc, dir.toFile());
    }

    private static String read(InputStream in) throws Exception {
        // The try closes the stream after reading; bytes decode with the platform default charset,
        // enough for the ASCII texts written here.
        try (in) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    void scansSelectsPersistsAndLooksUpInOrder() throws Exception {
        Path packs = dir.resolve("texturepacks");
        Files.createDirectories(packs.resolve("folderpack"));
        Files.writeString(packs.resolve("folderpack/manifest.json"), "{\"name\": \"Folder pack\"}");
        Files.writeString(packs.resolve("folderpack/a.txt"), "from folder");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(packs.resolve("zippack.zip").toFile()))) {
            zip.putNextEntry(new ZipEntry("pack.txt"));
            zip.write("Zip pack".getBytes());
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("from zip".getBytes());
        }
        TexturePackList list = start();
        List<TexturePack> found = list.availableTexturePacks();
        TexturePack folder = found.stream().filter(p -> p.fileName.equals("folderpack")).findFirst().orElseThrow();
        TexturePack zip = found.stream().filter(p -> p.fileName.equals("zippack.zip")).findFirst().orElseThrow();

        assertEquals("Folder pack", folder.name);
        list.setTexturePack(folder);
        list.setTexturePack(zip);
        assertEquals("from zip", read(list.getResourceAsStream("/a.txt")));
        list.shiftPack(zip, -1);
        assertEquals("from folder", read(list.getResourceAsStream("/a.txt")));

        TexturePackList again = start();
        // The shifted order, zip then folder, is the one in which the folder's a.txt was found, so
        // a later entry in selectedPacks takes priority over an earlier one.
        assertEquals(List.of("zippack.zip", "folderpack"), again.selectedPacks.stream().map(p -> p.fileName).toList());
        again.unsetTexturePack(again.selectedPacks.get(1));
        assertEquals("from zip", read(again.getResourceAsStream("/a.txt")));
        // Neither pack holds title/splashes.txt, so the lookup must give the same bytes as the
        // copy on the test classpath.
        assertEquals(read(getClass().getResourceAsStream("/title/splashes.txt")), read(again.getResourceAsStream("/title/splashes.txt")));
        Files.delete(packs.resolve("zippack.zip"));
        // The rescan must also drop the deleted zip from the selection, which is then empty
        // because the folder pack was unset above.
        again.updateAvailableTexturePacks();
        assertEquals(List.of("folderpack"), again.availableTexturePacks().stream().map(p -> p.fileName).toList());
        assertEquals(List.of(), again.selectedPacks);
    }
}
