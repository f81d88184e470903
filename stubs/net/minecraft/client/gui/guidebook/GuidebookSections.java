/*
 * Stand-in for the game's guidebook section list: three sections of a few pages, the last one
 * searchable.
 */
package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.List;

public class GuidebookSections {
    private static final List<GuidebookSection> sections = new ArrayList<>();

    public static void init() {
        if (!sections.isEmpty()) {
            return;
        }
        sections.add(new GuidebookSection("guidebook.section.basics", 0xFF3F7F3F, 0xFFFFFFFF,
                "Move with W, A, S and D.", "Jump with Space.", "Open your inventory with E."));
        sections.add(new GuidebookSection("guidebook.section.tools", 0xFF7F5F3F, 0xFFFFFFFF,
                "A pickaxe breaks stone.", "An axe cuts wood.", "A shovel digs dirt and sand."));
        sections.add(new SearchableGuidebookSection("guidebook.section.blocks", 0xFF3F3F7F, 0xFFFFFFFF,
                "Stone", "Dirt", "Sand", "Glass", "Torch"));
    }

    public static List<GuidebookSection> getSectionList() {
        return sections;
    }
}
