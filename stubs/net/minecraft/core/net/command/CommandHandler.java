// Stand-in for the game's command handler: finds a command by its first word, runs it, and on a
// false result prints its syntax; whatever a command throws goes back to the sender as a message.
package net.minecraft.core.net.command;

import java.util.List;

import net.minecraft.core.net.command.commands.TimeCommand;

public class CommandHandler {
    public final List<Command> commands = List.of(new TimeCommand());

    /** Runs a command line without its leading slash. */
    public void executeCommand(String line, CommandSender sender) {
        String[] words = line.trim().split("\\s+");
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        for (Command command : commands) {
            if (command.getName().equalsIgnoreCase(words[0])) {
                try {
                    if (!command.execute(this, sender, args)) {
                        command.sendCommandSyntax(this, sender);
                    }
                } catch (CommandError e) {
                    sender.sendMessage(e.getMessage());
                } catch (RuntimeException e) {
                    sender.sendMessage(e.toString());
                }
                return;
            }
        }
        sender.sendMessage("Unknown command: " + words[0]);
    }

    public void sendCommandFeedback(CommandSender sender, String message) {
        sender.sendMessage(message);
    }
}
