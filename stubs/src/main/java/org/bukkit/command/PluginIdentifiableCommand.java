// Bukkit API stand-in; no registry serves it.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public interface PluginIdentifiableCommand {

    Plugin getPlugin();
}
