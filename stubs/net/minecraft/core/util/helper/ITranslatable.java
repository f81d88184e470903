/* Stand-in for the game's ITranslatable: something that names its own translation key. */
package net.minecraft.core.util.helper;

public interface ITranslatable {
    String getTranslationKey();
}
