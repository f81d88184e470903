/*
 * Stand-in for the game's translator: reads /lang/<code>.lang (key=value lines) from the classpath,
 * en_US by default; an unknown key is shown as itself.
 */
package net.minecraft.core.lang;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses key=value lines into one map, cleared on each reload, so a missing file leaves every key
 * untranslated; lines starting with # are skipped.
 */
public class I18n {
    private static final I18n instance = new I18n();
    private final Map<String, String> entries = new HashMap<>();

    private I18n() {
        reload("en_US");
    }

    public static I18n getInstance() {
        return instance;
    }

    public void reload(String languageCode) {
        entries.clear();
        try (InputStream stream = I18n.class.getResourceAsStream("/lang/" + languageCode + ".lang")) {
            if (stream == null) {
                return;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                if (split > 0 && !line.startsWith("#")) {
                    entries.put(line.substring(0, split).trim(), line.substring(split + 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String translateKey(String key) {
        return entries.getOrDefault(key, key);
    }

    public String translateKeyAndFormat(String key, Object... args) {
        return String.format(translateKey(key), args);
    }
}
