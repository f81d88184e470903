/*
 * Tracks the texture packs found in the texturepacks directory and an ordered selection of them,
 * in which later entries take priority over earlier ones and the default pack is the last
 * fallback. Each rescan builds pack objects only for files whose identity string is new, disposes
 * of packs whose files are gone, and reselects packs named in the skin setting. Selection changes
 * write that setting at once but only set a dirty flag, so the costly rebuild in refresh runs
 * later, when refreshIfReady is called.
 */
package net.minecraft.client.render.texturepack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;

public class TexturePackList {

    /**
     * Separator string.
     */
    private static final String SEPARATOR = "<-=-=->";
    /**
     * Replaced with a new list on every rescan; outside callers only get copies of it.
     */
    private List<TexturePack> availableTexturePacks = new ArrayList<>();
    /**
     * The default texture pack.
     */
    private final TexturePack defaultTexturePack = new TexturePackDefault();
    /**
     * Index 0 is the lowest priority and the last entry the highest, as getResourceAsStream and
     * getHighestPriorityPack read it.
     */
    public List<TexturePack> selectedPacks = new ArrayList<>();
    /**
     * Maps texture pack unique IDs to texture pack objects.
     */
    private final Map<String, TexturePack> texturePackIDs = new HashMap<>();
    private final Minecraft mc;
    private final File texturePackDir;
    /**
     * Set by every selection change and cleared by refreshIfReady, so several changes between two
     * calls cause one refresh.
     */
    private boolean isDirty = false;

    /**
     * Instantiates the PackList.
     */
    public TexturePackList(Minecraft minecraft, File file) {
        mc = minecraft;
        texturePackDir = new File(file, "texturepacks");
        if (!texturePackDir.exists()) {
            texturePackDir.mkdirs();
        }

        // The first scan also restores the saved selection, so mc.gameSettings must already be
        // loaded.
        updateAvailableTexturePacks();
    }

    /**
     * Shifts a pack right or left in the priority order.
     */
    public void shiftPack(TexturePack pack, int shiftAmount) {
        // Packs that are not selected are left alone.
        if (!selectedPacks.contains(pack)) {
            return;
        }

        if (shiftAmount == 0) {
            return;
        }

        int currentIndex = selectedPacks.indexOf(pack);
        int newIndex = currentIndex + shiftAmount;
        // Clamps to the list bounds: with three packs, shifting index 1 by +5 gives 6, clamped to
        // 2, which after the removal is an append at the end.
        if (newIndex < 0) newIndex = 0;
        if (newIndex >= selectedPacks.size()) newIndex = selectedPacks.size() - 1;
        selectedPacks.remove(pack);
        selectedPacks.add(newIndex, pack);
        savePacksToSettings();
        isDirty = true;
    }

    public void setTexturePack(TexturePack newPack) {
        if (!selectedPacks.contains(newPack)) {
            selectedPacks.add(newPack);
            // Reopens the pack file, which the scan closed after reading the manifest.
            newPack.readZipFile();
            savePacksToSettings();
            isDirty = true;
        }
    }

    public void savePacksToSettings() {
        // Stored as each file name followed by SEPARATOR. The default pack is never stored,
        // because it is always the fallback.
        mc.gameSettings.skin.value = packSaveString();
        mc.gameSettings.saveOptions();
    }

    /**
     * With selected packs named a.zip and b, this yields "a.zip<-=-=->b<-=-=->"; split in
     * updateAvailableTexturePacks turns that back into the names.
     */
    public String packSaveString() {
        StringBuilder builder = new StringBuilder();
        for (TexturePack pack : selectedPacks) {
            // Excluding the default pack
            if (pack == defaultTexturePack) continue;
            builder.append(pack.fileName).append(SEPARATOR);
        }

        return builder.toString();
    }

    public void unsetTexturePack(TexturePack pack) {
        // The file is closed before the pack leaves the selection.
        pack.closeTexturePackFile();
        selectedPacks.remove(pack);
        savePacksToSettings();
        isDirty = true;
    }

    public void refreshIfReady() {
        if (isDirty) {
            isDirty = false;
            refresh();
        }
    }

    public void refresh() {
        mc.renderEngine.refreshTexturesAndDisplayErrors();
        // The font renderer is rebuilt after the textures are reloaded and is then handed to the
        // current screen.
        mc.fontRenderer = new FontRenderer(mc.gameSettings, "/font/default.png", mc.renderEngine);
        mc.renderGlobal.loadRenderers();
        mc.currentScreen.refreshFontRenderer();
        mc.renderEngine.updateDynamicTextures();
    }

    /**
     * Rescans the texture pack directory, disposes of packs that are gone and reselects the packs saved in the settings.
     * Returns whether the available packs changed.
     */
    public boolean updateAvailableTexturePacks() {
        List<TexturePack> currentTexturePacks = new ArrayList<>();
        boolean update = false;
        if (texturePackDir.exists() && texturePackDir.isDirectory()) {
            File[] filesInDir = texturePackDir.listFiles();
            if (filesInDir != null) {
                for (File file : filesInDir) {
                    if (!isTexturePack(file)) {
                        continue;
                    }

                    String id = getTexturePackID(file);

                    try {
                        // Only unseen identity strings create a pack, so unchanged files keep the
                        // same pack object across scans.
                        if (!texturePackIDs.containsKey(id)) {
                            TexturePack pack = new TexturePackCustom(file);
                            pack.packId = id;
                            pack.readZipFile();
                            // Only metadata is read here, and the file is closed even when that
                            // fails. It is reopened when the pack is selected.
                            try {
                                pack.readTexturePackManifest();
                            } finally {
                                pack.closeTexturePackFile();
                            }

                            texturePackIDs.put(id, pack);
                            update = true;
                        }
                        TexturePack pack = texturePackIDs.get(id);
                        currentTexturePacks.add(pack);
                    } catch (IOException e) {
                        // A pack that fails to load is skipped and so counts as gone if it was
                        // available before.
                        e.printStackTrace();
                    }
                }
            }
        }

        List<TexturePack> previousTexturePacks = availableTexturePacks;
        // This changes the old list itself, leaving only packs that were not found again in this
        // scan.
        previousTexturePacks.removeAll(currentTexturePacks);
        if (previousTexturePacks.size() > 0) {
            update = true;
        }

        for (TexturePack texturePack : previousTexturePacks) {
            texturePack.disposeOfTexturePack(mc);
            // Dropping the id means the same file is loaded as a new pack if it comes back.
            texturePackIDs.remove(texturePack.packId);
        }

        availableTexturePacks = currentTexturePacks;
        String[] packStrings = mc.gameSettings.skin.value.split(SEPARATOR);

        // Saved names with no matching available pack are ignored, and packs already selected are
        // not added twice. New matches are appended in saved order, and their files reopened.
        for (String savedName : packStrings) {
            for (TexturePack pack : availableTexturePacks) {
                if (savedName.equals(pack.fileName) && !selectedPacks.contains(pack)) {
                    selectedPacks.add(pack);
                    pack.readZipFile();
                }
            }
        }

        return update;
    }

    private String getTexturePackID(File file) {
        // For a zip file the name, size and time of change make the id; for a directory only
        // manifest.json and pack.png count, so edits to other files in it keep the same id.
        if (file.isFile()) return file.getName() + ":" + file.length() + ":" + file.lastModified();
        File manifestFile = new File(file, "manifest.json");
        File packPngFile = new File(file, "pack.png");
        return file.getName() + ":" + manifestFile.length() + ":" + manifestFile.lastModified() + ":" + packPngFile.length() + ":" + packPngFile.lastModified();
    }

    /**
     * Checks if the given file is a texture pack or not.
     */
    private boolean isTexturePack(File file) {
        if (file.isDirectory()) {
            // A directory counts only if it holds pack.txt or manifest.json; other files count if
            // the name ends in .zip, in any case.
            return new File(file, "pack.txt").exists() || new File(file, "manifest.json").exists();
        }
        return file.getName().toLowerCase().endsWith(".zip");
    }

    public List<TexturePack> availableTexturePacks() {
        return new ArrayList<>(availableTexturePacks);
    }

    public TexturePack getDefaultTexturePack() {
        return defaultTexturePack;
    }

    public InputStream getResourceAsStream(String path) {

        // Searches from the highest priority pack down, and the first pack that returns a stream
        // wins.
        for (int i = selectedPacks.size() - 1; i >= 0; i--) {
            TexturePack pack = selectedPacks.get(i);
            InputStream stream = pack.getResourceAsStream(path);
            if (stream != null) return stream;
        }

        return defaultTexturePack.getResourceAsStream(path);
    }

    public TexturePack getHighestPriorityPack() {
        if (selectedPacks.isEmpty()) return defaultTexturePack;
        return selectedPacks.get(selectedPacks.size() - 1);
    }
}
