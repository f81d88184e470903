/* Stand-in for the game's list of player skin variants: there are none to reload. */
package net.minecraft.client;

import java.util.List;

public class SkinVariantList {
    public void refresh(List<Throwable> errors) {}
}
