// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;

public interface Plugin {

    Server getServer();
    String getName();
    Logger getLogger();
}
