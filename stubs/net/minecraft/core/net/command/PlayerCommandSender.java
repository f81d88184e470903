// Stand-in for the game's player command sender: a player whose messages are printed to standard output.
package net.minecraft.core.net.command;

import net.minecraft.core.entity.player.EntityPlayer;

public class PlayerCommandSender implements CommandSender {
    private final EntityPlayer player;

    public PlayerCommandSender(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    @Override
    public EntityPlayer getPlayer() {
        return player;
    }
}
