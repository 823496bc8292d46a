// Bukkit API stand-in; no registry serves it.
package org.bukkit.command;

public interface CommandMap {

    boolean register(String label, String fallbackPrefix, Command command);
    Command getCommand(String name);
}
