// Stand-in for the game's command sender: where feedback goes and the player behind it, if any.
package net.minecraft.core.net.command;

import net.minecraft.core.entity.player.EntityPlayer;

public interface CommandSender {
    void sendMessage(String message);

    EntityPlayer getPlayer();
}
