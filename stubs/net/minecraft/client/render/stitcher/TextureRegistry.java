// Stand-in for the game's TextureRegistry: icons by id, each given its place in the block atlas on first use.
package net.minecraft.client.render.stitcher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextureRegistry {
    public static final AtlasStitcher blockAtlas = new AtlasStitcher();
    public static final Map<String, AtlasStitcher> stitcherMap = new LinkedHashMap<>(Map.of("block", blockAtlas));
    private static final Map<String, IconCoordinate> textures = new HashMap<>();

    public static IconCoordinate getTexture(String id) {
        return textures.computeIfAbsent(id, k -> blockAtlas.addIcon());
    }

    public static boolean hasTexture(String id) {
        return textures.containsKey(id);
    }
}
