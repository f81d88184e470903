/*
 * Stand-in for the game's searchable guidebook section: a search page first, then pages that a
 * query filters by their text.
 */
package net.minecraft.client.gui.guidebook;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.minecraft.client.gui.guidebook.search.SearchPage;

public class SearchableGuidebookSection extends GuidebookSection {
    public SearchableGuidebookSection(String translationKey, int backgroundColor, int foregroundColor, String... pageTexts) {
        super(translationKey, backgroundColor, foregroundColor, pageTexts);
        pages.add(0, new SearchPage(this));
    }

    /** The search page and the pages whose text holds the query, ignoring case. */
    public List<GuidebookPage> searchPages(String query) {
        String q = query.toLowerCase(Locale.ROOT);
        return pages.stream().filter(p -> p instanceof SearchPage || p.text.toLowerCase(Locale.ROOT).contains(q)).collect(Collectors.toList());
    }
}
