/* Stand-in for the game's HUD layout registry: keeps the layout string options.txt stores under hudLayout. */
package net.minecraft.client.gui.hud;

public class HudComponents {
    public static final HudComponents INSTANCE = new HudComponents();
    public static String DEFAULT_LAYOUT;

    private String layout = "";

    public String toSettingsString() {
        return layout;
    }

    public void fromSettingsString(String string) {
        layout = string;
    }
}
