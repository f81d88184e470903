// Stand-in for the game's command error: a message the handler shows to the sender.
package net.minecraft.core.net.command;

public class CommandError extends RuntimeException {
    public CommandError(String message) {
        super(message);
    }
}
