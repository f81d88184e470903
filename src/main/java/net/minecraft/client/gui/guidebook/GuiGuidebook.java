/*
 * Shows the guidebook as a two-page spread with section tabs down both sides, and routes the
 * wheel, mouse clicks, keys and ticks to a shared static PageManager. When one of the two page
 * slots is empty, the book shifts by a quarter of its width so the remaining page sits centred.
 * Each input handler changes the page manager first and then calls updateTabList, which recomputes
 * tab positions and which tab is highlighted from the pages now shown. Drawing happens in a fixed
 * order each frame: background, tabs, pages, headers, page overlays, corner turn arrows and, last,
 * tab tooltips.
 */
package net.minecraft.client.gui.guidebook;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTooltip;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.OpenGLHelper;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.entity.ItemEntityRenderer;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiGuidebook extends GuiScreen {
    /**
     * Tabs are split into a left column (indices 0..7) and a right column (8..15); sections past
     * 16 get no tab.
     */
    private static final int TABS_PER_SIDE = 8;

    private static PageManager pageManager = null;

    /**
     * GuidebookSections.init runs on every call, while the manager is created once and then shared
     * by every guidebook screen.
     */
    public static PageManager getPageManager() {
        GuidebookSections.init();
        if (pageManager == null)
            pageManager = new PageManager();
        return pageManager;
    }

    /**
     * Cleared by tick while a search page has a focused, non-empty query, so arrow keys do not
     * turn pages during typing.
     */
    public static boolean allowArrowKeyNavigation = true;

    /**
     * 316 pixels holds two 158-pixel pages; 220 is the book height, and the corner arrows are read
     * from the texture just below that row.
     */
    private final int xSize = 316, ySize = 220;

    private final GuiTooltip tooltip = new GuiTooltip(Minecraft.getMinecraft(this));

    private Tab[] tabs = new Tab[TABS_PER_SIDE * 2];

    public GuiGuidebook() {
        getPageManager();
    }

    @Override
    public void init() {
        super.init();
        initTabList();
        Keyboard.enableRepeatEvents(true);
    }

    @Override
    public void onClosed() {
        super.onClosed();
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Fills tabs from index 0 without gaps, so later loops can stop at the first null entry.
     */
    private void initTabList() {
        tabs = new Tab[TABS_PER_SIDE * 2];

        List<GuidebookSection> sections = GuidebookSections.getSectionList();
        int numTabs = sections.size();

        for (int i = 0; i < tabs.length && i < numTabs; i++)
            tabs[i] = new Tab(sections.get(i));

        updateTabList();
    }

    /**
     * Needs initTabList to have run first, because it reads tabs[i] for every index below the
     * section count, up to 16.
     */
    private void updateTabList() {
        boolean hasLeftPage = pageManager.getLeftPage() != null;
        boolean hasRightPage = pageManager.getRightPage() != null;
        // The tab columns hug the book: with both pages shown they sit 158 pixels from centre,
        // otherwise 79; e.g. width 400 with two pages gives left 42, so left tabs start at x 6.
        int left = width / 2 - xSize / ((hasLeftPage && hasRightPage) ? 2 : 4);
        int right = width / 2 + xSize / ((hasLeftPage && hasRightPage) ? 2 : 4);
        int top = height / 2 - ySize / 2;

        List<GuidebookSection> sections = GuidebookSections.getSectionList();
        int numTabs = sections.size();

        for (int i = 0; i < TABS_PER_SIDE && i < numTabs; i++) {
            tabs[i].setX(left - 36);
            // Tabs are 24 tall with a 2-pixel gap, starting 7 below the book top: the fourth tab
            // (i = 3) is at top + 85.
            tabs[i].setY(top + (i * (24 + 2)) + 7);
            tabs[i].setFlipped(false);
            // A tab lights up when its section's first page, or its first search hit while a query
            // is set, is one of the two pages on screen.
            if (sections.get(i) instanceof SearchableGuidebookSection && PageManager.searchQuery != null) {
                List<GuidebookPage> search = ((SearchableGuidebookSection) sections.get(i)).searchPages(PageManager.searchQuery);
                if (search.size() > 0)
                    tabs[i].setActive(search.get(0) == pageManager.getLeftPage() || search.get(0) == pageManager.getRightPage());
                else
                    tabs[i].setActive(false);
            } else {
                List<GuidebookPage> pages = sections.get(i).getPages();
                if (pages.size() > 0)
                    tabs[i].setActive(pages.get(0) == pageManager.getLeftPage() || pages.get(0) == pageManager.getRightPage());
                else
                    tabs[i].setActive(false);
            }
        }

        for (int i = TABS_PER_SIDE; i < TABS_PER_SIDE * 2 && i < numTabs; i++) {
            tabs[i].setX(right);
            tabs[i].setY(top + ((i - TABS_PER_SIDE) * (24 + 2)) + 7);
            tabs[i].setFlipped(true);
            // Right-column tabs of sections with no pages keep their previous active flag, because
            // both checks are skipped.
            if (sections.get(i).getPages().size() > 0) {
                if (sections.get(i) instanceof SearchableGuidebookSection && PageManager.searchQuery != null) {
                    List<GuidebookPage> search = ((SearchableGuidebookSection) sections.get(i)).searchPages(PageManager.searchQuery);
                    if (search.size() > 0)
                        tabs[i].setActive(search.get(0) == pageManager.getLeftPage() || search.get(0) == pageManager.getRightPage());
                    else
                        tabs[i].setActive(false);
                } else {
                    List<GuidebookPage> pages = sections.get(i).getPages();
                    if (pages.size() > 0)
                        tabs[i].setActive(pages.get(0) == pageManager.getLeftPage() || pages.get(0) == pageManager.getRightPage());
                    else
                        tabs[i].setActive(false);
                }
            }
        }
    }


    @Override
    public boolean pausesGame() {
        return false;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float renderPartialTicks) {
        scroll(Mouse.getDWheel());

        // When a slot is empty the book moves 79 pixels toward the centre, e.g. width 400 with no
        // left page puts the right page at 121..279, centred on 200; if both are empty, the
        // right-page check wins.
        int xOffset = 0;
        if (pageManager.getLeftPage() == null)
            xOffset = -79;
        if (pageManager.getRightPage() == null)
            xOffset = 79;

        drawDefaultBackground();
        drawTabs(mouseX, mouseY);
        drawCurrentPages(mouseX, mouseY, xOffset, renderPartialTicks);
        drawHeaders(xOffset);
        drawCurrentPageOverlays(mouseX, mouseY, xOffset, renderPartialTicks);
        drawPageTurnIndicator(mouseX, mouseY, xOffset);

        // Tooltips are drawn last so they cover pages and arrows.
        drawTooltip(mouseX, mouseY);
    }

    private void scroll(int direction) {
        if (direction == 0)
            return;
        int count = 1;
        if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
            count = 10;
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
                count = 100;
        }
        // Wheel up gives a positive delta and turns back one spread (-2 pages); Ctrl multiplies
        // the step by 10 and Ctrl+Shift by 100, while Shift alone has no effect.
        pageManager.offsetPage(MathHelper.clamp(-direction, -1, 1) * 2 * count);
        updateTabList();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        // Buttons 3 and 4 act as history back and forward before any position test.
        if (mouseButton == 3) {
            pageManager.goBack();
            updateTabList();
            return;
        }
        if (mouseButton == 4) {
            pageManager.goForward();
            updateTabList();
            return;
        }

        int xOffset = 0;
        if (pageManager.getLeftPage() == null)
            xOffset = -79;
        if (pageManager.getRightPage() == null)
            xOffset = 79;
        int size = 24;
        int top = height / 2 - ySize / 2;
        int bottom = height / 2 + ySize / 2;
        int left = width / 2 - xSize / 2 + xOffset;
        int right = width / 2 + xSize / 2 + xOffset;

        // Top-left
        if (pageManager.getLeftPage() != null && pageManager.hasPreviousPage()) {
            if (mouseX >= left && mouseX <= left + size) {
                if (mouseY >= top && mouseY <= top + size) {
                    pageManager.offsetPage(-2);
                    updateTabList();
                    return;
                }
                // Bottom-left
                if (mouseY >= bottom - size && mouseY <= bottom) {
                    pageManager.offsetPage(-2);
                    updateTabList();
                    return;
                }
            }
        }

        // Top-right
        if (pageManager.getRightPage() != null && pageManager.hasNextPage()) {
            if (mouseX >= right - size && mouseX <= right) {
                if (mouseY >= top && mouseY <= top + size) {
                    pageManager.offsetPage(2);
                    updateTabList();
                    return;
                }
                // Bottom-right
                if (mouseY >= bottom - size && mouseY <= bottom) {
                    pageManager.offsetPage(2);
                    updateTabList();
                    return;
                }
            }
        }

        // Each page receives its own top-left corner as origin; the open interval keeps the exact
        // centre line and the book border from counting.
        if (pageManager.getLeftPage() != null && mouseX > left && mouseX < left + xSize / 2 && mouseY > top && mouseY < bottom) {
            pageManager.getLeftPage().onMouseDown(left, top, mouseX, mouseY, mouseButton);
            updateTabList();
            return;
        }

        if (pageManager.getRightPage() != null && mouseX > left + xSize / 2 && mouseX < right && mouseY > top && mouseY < bottom) {
            pageManager.getRightPage().onMouseDown(left + xSize / 2, top, mouseX, mouseY, mouseButton);
            updateTabList();
            return;
        }
        // Tabs are only tested when the click missed the corners and both pages.
        handleTabClicks(mouseX, mouseY);
    }

    @Override
    public void keyTyped(char c, int key, int mouseX, int mouseY) {
        // Backspace is kept from the base screen handling; every other key also goes there.
        if (key != Keyboard.KEY_BACK)
            super.keyTyped(c, key, mouseX, mouseY);

        if (allowArrowKeyNavigation) {
            // Both arrow keys can fire the same handler, and the pages then given the key below
            // are the ones shown after any turn.
            if (key == Keyboard.KEY_LEFT) {
                pageManager.offsetPage(-2);
                updateTabList();
            }
            if (key == Keyboard.KEY_RIGHT) {
                pageManager.offsetPage(2);
                updateTabList();
            }
        }
        // The origin follows the pages shown after any turn.
        int xOffset = 0;
        if (pageManager.getLeftPage() == null)
            xOffset = -79;
        if (pageManager.getRightPage() == null)
            xOffset = 79;
        int top = height / 2 - ySize / 2;
        int left = width / 2 - xSize / 2 + xOffset;

        if (pageManager.getLeftPage() != null) {
            pageManager.getLeftPage().keyTyped(c, key, left, top, mouseX, mouseY);
            updateTabList();
        }
        // Both pages get every key, so a page decides for itself whether the key concerns it.
        if (pageManager.getRightPage() != null) {
            pageManager.getRightPage().keyTyped(c, key, left + xSize / 2, top, mouseX, mouseY);
            updateTabList();
        }
    }

    private void handleTabClicks(int mouseX, int mouseY) {
        for (Tab tab : tabs) {
            if (tab == null)
                return;
            if (tab.mouseOver(mouseX, mouseY)) {
                // Jumps to the start of the clicked section; the loop returns at the first null
                // because tabs are filled contiguously.
                pageManager.setCurrentPage(pageManager.getSectionIndex(tab.getSection()), true);
                updateTabList();
                return;
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (pageManager.getLeftPage() != null)
            pageManager.getLeftPage().onTick();
        if (pageManager.getRightPage() != null)
            pageManager.getRightPage().onTick();

        // Navigation stays allowed unless a search page is on screen, its shared search field is
        // focused, and that field's text is non-empty.
        allowArrowKeyNavigation = (!((pageManager.getLeftPage() instanceof SearchPage)
                || (pageManager.getRightPage() instanceof SearchPage))) || !SearchPage.searchField.isFocused || SearchPage.searchField.getText().isEmpty();
    }

    private void drawTabs(int mouseX, int mouseY) {
        for (Tab tab : tabs) {
            if (tab == null)
                break;
            tab.render(mc.renderEngine, mc.fontRenderer, mouseX, mouseY);
        }
    }

    private void drawTooltip(int mouseX, int mouseY) {
        for (Tab tab : tabs) {
            if (tab == null)
                break;
            if (tab.mouseOver(mouseX, mouseY))
                tab.renderTooltip(this.tooltip, mouseX, mouseY);
        }
    }

    private void drawCurrentPages(int mouseX, int mouseY, int xOffset, float partialTicks) {
        int top = height / 2 - ySize / 2;
        int bottom = height / 2 + ySize / 2;
        int left = width / 2 - xSize / 2 + xOffset;
        int right = width / 2 + xSize / 2 + xOffset;
        GuidebookPage leftPage = pageManager.getLeftPage(), rightPage = pageManager.getRightPage();
        if (leftPage != null)
            leftPage.render(mc.renderEngine, mc.fontRenderer, left, top, mouseX, mouseY, partialTicks);
        if (rightPage != null)
            rightPage.render(mc.renderEngine, mc.fontRenderer, right - xSize / 2, top, mouseX, mouseY, partialTicks);
    }

    private void drawCurrentPageOverlays(int mouseX, int mouseY, int xOffset, float partialTicks) {
        int top = height / 2 - ySize / 2;
        int bottom = height / 2 + ySize / 2;
        int left = width / 2 - xSize / 2 + xOffset;
        int right = width / 2 + xSize / 2 + xOffset;
        GuidebookPage leftPage = pageManager.getLeftPage(), rightPage = pageManager.getRightPage();
        if (leftPage != null)
            leftPage.renderOverlay(mc.renderEngine, mc.fontRenderer, left, top, mouseX, mouseY, partialTicks);
        if (rightPage != null)
            rightPage.renderOverlay(mc.renderEngine, mc.fontRenderer, right - xSize / 2, top, mouseX, mouseY, partialTicks);
    }

    private void drawHeaders(int xOffset) {
        int bottom = height / 2 + ySize / 2;
        int left = width / 2 - xSize / 2 + xOffset;
        int right = width / 2 + xSize / 2 + xOffset;
        GuidebookPage leftPage = pageManager.getLeftPage(), rightPage = pageManager.getRightPage();
        if (leftPage != null && leftPage.drawHeaders()) {
            // The page number sits 12 pixels in from the left edge and the section name is centred
            // on the left page (left + 79) in grey, both 20 pixels above the bottom.
            drawStringNoShadow(fontRenderer, String.valueOf(pageManager.getPageIndex(leftPage)), left + 12, bottom - 20, 0xFF000000);
            drawStringCenteredNoShadow(fontRenderer, I18n.getInstance().translateKey(pageManager.getLeftPage().getSection().getTranslationKey()), left + 79, bottom - 20, 0xFF808080);
        }
        if (rightPage != null && rightPage.drawHeaders()) {
            String str = String.valueOf(pageManager.getPageIndex(rightPage));
            // The right page number is right-aligned by subtracting its own string width, so it
            // ends 12 pixels in from the right edge.
            drawStringNoShadow(fontRenderer, str, right - 12 - fontRenderer.getStringWidth(str), bottom - 20, 0xFF000000);
            drawStringCenteredNoShadow(fontRenderer, I18n.getInstance().translateKey(pageManager.getRightPage().getSection().getTranslationKey()), right - 79, bottom - 20, 0xFF808080);
        }
    }

    private void drawPageTurnIndicator(int mouseX, int mouseY, int xOffset) {
        int size = 24;
        int top = height / 2 - ySize / 2;
        int bottom = height / 2 + ySize / 2;
        int left = width / 2 - xSize / 2 + xOffset;
        int right = width / 2 + xSize / 2 + xOffset;

        mc.renderEngine.bindTexture(mc.renderEngine.getTexture("/assets/minecraft/textures/gui/guidebook/guidebook.png"));
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        // Arrows appear only while hovered, and only on a side that has a page and somewhere to
        // turn; source u values 0, 24, 48 and 72 select top-left, top-right, bottom-left and
        // bottom-right.
        if (pageManager.getLeftPage() != null && pageManager.hasPreviousPage()) {
            // Top-left
            if (mouseX >= left && mouseX <= left + size && mouseY >= top && mouseY <= top + size)
                drawTexturedModalRect(left, top, 0, 220, 24, 24);
            // Bottom-left
            if (mouseX >= left && mouseX <= left + size && mouseY >= bottom - size && mouseY <= bottom)
                drawTexturedModalRect(left, bottom - size, 48, 220, 24, 24);
        }

        if (pageManager.getRightPage() != null && pageManager.hasNextPage()) {
            // Top-right
            if (mouseX >= right - size && mouseX <= right && mouseY >= top && mouseY <= top + size)
                drawTexturedModalRect(right - size, top, 24, 220, 24, 24);
            // Bottom-right
            if (mouseX >= right - size && mouseX <= right && mouseY >= bottom - size && mouseY <= bottom)
                drawTexturedModalRect(right - size, bottom - size, 72, 220, 24, 24);
        }
    }

    /**
     * Holds one section's tab with a screen position set by updateTabList, a side (flipped means
     * the right column) and a highlight flag.
     */
    private static class Tab extends Gui {
        private static ItemEntityRenderer itemRenderer = new ItemEntityRenderer();

        private static final int WIDTH = 36, HEIGHT = 24;

        private final GuidebookSection section;
        private int x = 0, y = 0;
        private boolean flipped = false, active = false;

        public Tab(GuidebookSection section) {
            this.section = section;
        }

        public GuidebookSection getSection() {
            return section;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setFlipped(boolean flipped) {
            this.flipped = flipped;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void render(RenderEngine re, FontRenderer fr, int mouseX, int mouseY) {
            boolean mouseOver = mouseOver(mouseX, mouseY);
            re.bindTexture(re.getTexture("/assets/minecraft/textures/gui/guidebook/guidebook.png"));
            // An idle tab is drawn 16 pixels further right, or further left when flipped; a
            // hovered or active tab is drawn at its stored x.
            int xo = 16;
            if (mouseOver || active)
                xo = 0;
            if (flipped)
                xo = -xo;
            // Tab art starts at u 158 in the shared texture, with v 0 for left-column tabs and v
            // 48 for right-column ones.
            int u = 316 / 2;
            int v = 0;
            if (flipped)
                v = 48;
            int bgColor = section.getBackgroundColor();
            int fgColor = section.getForegroundColor();
            ItemStack icon = section.getTabIcon();
            // Two stacked layers, tinted with the section's background and foreground colours,
            // make up the tab; the second comes from the 24 rows just below the first.
            OpenGLHelper.glColor1i(bgColor);
            drawTexturedModalRect(x + xo, y, u, v, WIDTH, HEIGHT);
            OpenGLHelper.glColor1i(fgColor);
            drawTexturedModalRect(x + xo, y, u, v + HEIGHT, WIDTH, HEIGHT);

            if (icon != null) {
                // The 16-pixel icon is placed 16 pixels in on left tabs and 4 on right tabs, and
                // moves with the same slide offset as the tab.
                int iconOffset = flipped ? 4 : 16;
                GL11.glDepthMask(true);
                Lighting.enableInventoryLight();
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                // Depth test and inventory lighting are on only while the item model draws and are
                // switched off right after, so later flat GUI drawing is unaffected.
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                ItemModelDispatcher.getInstance().getDispatch(icon).renderItemIntoGui(
                        Tessellator.instance,
                        fr, re,
                        icon,
                        x + iconOffset + xo,
                        y + 4,
                        1.0f
                );
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                Lighting.disable();
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
            }
        }

        public void renderTooltip(GuiTooltip tooltip, int mouseX, int mouseY) {
            // Tests the pointer again, so it is harmless to call for every tab; the text is placed
            // 8 right of and 8 above the pointer.
            if (mouseOver(mouseX, mouseY))
                tooltip.render(
                        I18n.getInstance().translateKey(section.getTranslationKey()),
                        mouseX, mouseY,
                        8, -8
                );
        }

        public boolean mouseOver(int mouseX, int mouseY) {
            // Uses the stored x without the slide offset, so an idle tab still reacts across its
            // full slot; the inclusive bounds make the area 37 by 25 pixels.
            return mouseX >= x && mouseX <= x + WIDTH &&
                    mouseY >= y && mouseY <=  y + HEIGHT;
        }
    }
}
