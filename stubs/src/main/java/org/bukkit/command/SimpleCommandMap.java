// Bukkit API stand-in.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

public class SimpleCommandMap implements CommandMap {

    protected final Map<String, Command> knownCommands = new HashMap<>();

    /**
     * Ignores fallbackPrefix, so unlike Bukkit no prefix:label key is added.
     */
    public boolean register(String label, String fallbackPrefix, Command command) {
        return knownCommands.putIfAbsent(label.toLowerCase(), command) == null;
    }

    public Command getCommand(String name) {
        return knownCommands.get(name.toLowerCase());
    }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] args = commandLine.split(" ");
        Command command = getCommand(args[0]);
        if (command == null) {
            return false;
        }
        try {
            command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
        }
        return true;
    }

    public List<String> tabComplete(CommandSender sender, String cmdLine) {
        String[] args = cmdLine.split(" ", -1);
        Command command = getCommand(args[0]);
        return command == null ? null : command.tabComplete(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
    }
}
