/*
 * Stand-in for the game's guidebook page manager: the pages of all sections in one run (a
 * searchable section filtered by the search query), shown two at a time from an even index, with
 * a back and forward history of jumps.
 */
package net.minecraft.client.gui.guidebook;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class PageManager {
    public static String searchQuery = null;

    private int currentPage = 0;
    private final Deque<Integer> back = new ArrayDeque<>();
    private final Deque<Integer> forward = new ArrayDeque<>();

    private List<GuidebookPage> pages() {
        List<GuidebookPage> pages = new ArrayList<>();
        for (GuidebookSection section : GuidebookSections.getSectionList()) {
            if (section instanceof SearchableGuidebookSection && searchQuery != null) {
                pages.addAll(((SearchableGuidebookSection) section).searchPages(searchQuery));
            } else {
                pages.addAll(section.getPages());
            }
        }
        return pages;
    }

    private GuidebookPage page(int index) {
        List<GuidebookPage> pages = pages();
        return index < pages.size() ? pages.get(index) : null;
    }

    public GuidebookPage getLeftPage() {
        return page(currentPage);
    }

    public GuidebookPage getRightPage() {
        return page(currentPage + 1);
    }

    public boolean hasPreviousPage() {
        return currentPage > 0;
    }

    public boolean hasNextPage() {
        return currentPage + 2 < pages().size();
    }

    /** Turns pages without touching the history. */
    public void offsetPage(int offset) {
        setCurrentPage(currentPage + offset, false);
    }

    /** Shows the spread holding the page; with addToHistory the page left can be gone back to. */
    public void setCurrentPage(int page, boolean addToHistory) {
        page = Math.max(0, Math.min(page, pages().size() - 1)) & ~1;
        if (page == currentPage) {
            return;
        }
        if (addToHistory) {
            back.push(currentPage);
            forward.clear();
        }
        currentPage = page;
    }

    public void goBack() {
        if (!back.isEmpty()) {
            forward.push(currentPage);
            currentPage = back.pop();
        }
    }

    public void goForward() {
        if (!forward.isEmpty()) {
            back.push(currentPage);
            currentPage = forward.pop();
        }
    }

    public int getSectionIndex(GuidebookSection section) {
        List<GuidebookPage> pages = pages();
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getSection() == section) {
                return i;
            }
        }
        return currentPage;
    }

    /** Numbered from 1, as printed at the foot of the page. */
    public int getPageIndex(GuidebookPage page) {
        return pages().indexOf(page) + 1;
    }
}
