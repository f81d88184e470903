// Stand-in for the game's player command sender: a player whose messages are printed where the start prints (its chat).
package net.minecraft.core.net.command;

import java.io.PrintStream;

import net.minecraft.core.entity.player.EntityPlayer;

public class PlayerCommandSender implements CommandSender {
    private final EntityPlayer player;
    private final PrintStream chat;

    public PlayerCommandSender(EntityPlayer player, PrintStream chat) {
        this.player = player;
        this.chat = chat;
    }

    @Override
    public void sendMessage(String message) {
        chat.println(message);
    }

    @Override
    public EntityPlayer getPlayer() {
        return player;
    }
}
