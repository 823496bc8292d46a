// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        // Replaces any earlier server; Bukkit throws on a second call.
        Bukkit.server = server;
    }

    public static Logger getLogger() {
        return server.getLogger();
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }
}
