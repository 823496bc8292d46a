// Bukkit API stand-in.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return new ArrayList<>();
    }

    public Command setAliases(List<String> aliases) {
        return this;
    }

    public boolean unregister(CommandMap commandMap) {
        // Removes this command from the map's table, whereas Bukkit's unregister only detaches it.
        return ((SimpleCommandMap) commandMap).knownCommands.values().removeIf(command -> command == this);
    }
}
