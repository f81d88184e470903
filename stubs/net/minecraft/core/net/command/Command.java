// Stand-in for the game's command base: a name the handler looks it up by, run with the split arguments.
package net.minecraft.core.net.command;

public abstract class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract boolean execute(CommandHandler handler, CommandSender sender, String[] args);

    public abstract void sendCommandSyntax(CommandHandler handler, CommandSender sender);

    public abstract boolean opRequired(String[] args);
}
