/* Stand-in for the game's sound system (a device): no audio; each sound played is printed, so a run shows it. */
package net.minecraft.client.sound;

import net.minecraft.core.sound.SoundCategory;

public class SoundManager {
    public String lastSound;

    public void playSound(String name, SoundCategory category, float volume, float pitch) {
        lastSound = name;
        System.out.println("sound " + name);
    }
}
