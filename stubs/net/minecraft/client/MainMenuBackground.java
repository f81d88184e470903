/* Stand-in for the game's animated main-menu background (a renderer): none is shipped, so the menu draws its plain background. */
package net.minecraft.client;

import java.util.List;

public class MainMenuBackground {
    public boolean isEnabled() {
        return false;
    }

    public void draw() {}

    public void refresh(List<Throwable> errors) {}
}
