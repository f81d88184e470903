/*
 * Static helpers for pack JSON. readJsonObject loads a file through the pack and checks that it is
 * an object. getArray and getString fetch typed values from it. Every failure is a
 * TexturePackException, so callers handle one exception type for missing, unreadable and badly
 * shaped files alike.
 */
package net.minecraft.client.util.helper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.b100.json.element.JsonArray;
import com.b100.json.element.JsonElement;
import com.b100.json.element.JsonObject;
import com.b100.json.element.JsonParser;
import com.b100.json.element.JsonString;
import net.minecraft.client.render.texturepack.TexturePack;
import net.minecraft.client.render.texturepack.TexturePackException;

/**
 * Reads JSON files from a pack. Every fault becomes a TexturePackException naming the file or key.
 */
public class TexturePackJsonHelper {

    public static JsonObject readJsonObject(TexturePack pack, String path) throws TexturePackException {
        JsonElement element;
        // try-with-resources skips close on a null resource, so the null check inside runs safely.
        try (InputStream stream = pack.getResourceAsStream(path)) {
            if (stream == null) throw new TexturePackException("File '" + path + "' does not exist!");
            element = JsonParser.parse(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
        } catch (TexturePackException e) {
            throw e;
        } catch (IOException e) {
            // Other read or parse I/O errors keep their cause and gain the path.
            throw new TexturePackException("Cannot read '" + path + "': " + e.getMessage(), e);
        }
        if (!element.isObject()) throw new TexturePackException("'" + path + "' is not an object!");
        return element.getAsObject();
    }

    public static JsonArray getArray(JsonObject object, String key) throws TexturePackException {
        JsonElement element = object.get(key);
        // instanceof is false for null, so an absent value fails here too.
        if (!(element instanceof JsonArray)) throw new TexturePackException("'" + key + "' is not an array!");
        return (JsonArray) element;
    }

    public static String getString(JsonObject object, String key) throws TexturePackException {
        JsonElement element = object.get(key);
        // Any value that is not a JsonString, null included, is rejected.
        if (!(element instanceof JsonString)) throw new TexturePackException("'" + key + "' is not a string!");
        return ((JsonString) element).value;
    }
}
