/* Stand-in for the game's text formatting codes: the sixteen colours, each with its index. */
package net.minecraft.core.net.command;

public class TextFormatting {
    public static final TextFormatting[] FORMATTINGS = new TextFormatting[16];
    public static final TextFormatting BLACK = new TextFormatting(0);
    public final int id;

    static {
        FORMATTINGS[0] = BLACK;
        for (int i = 1; i < 16; ++i) {
            FORMATTINGS[i] = new TextFormatting(i);
        }
    }

    private TextFormatting(int id) {
        this.id = id;
    }
}
