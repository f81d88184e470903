// Stand-in for the game's server command handler: a command handler that can reach the server's dimension worlds.
package net.minecraft.core.net.command;

import net.minecraft.server.MinecraftServer;

public class ServerCommandHandler extends CommandHandler {
    public final MinecraftServer minecraftServer;

    public ServerCommandHandler(MinecraftServer minecraftServer) {
        this.minecraftServer = minecraftServer;
    }
}
