// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private String name;

    public final void init(String name) {
        this.name = name;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public String getName() {
        return name;
    }

    public Logger getLogger() {
        // Bukkit gives a PluginLogger instead of this named JDK logger.
        return Logger.getLogger(name);
    }
}
