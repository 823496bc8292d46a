// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/** The server, its plugin manager and its scheduler in one. */
public class CraftServer implements Server, PluginManager, BukkitScheduler {

    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private final List<Object[]> handlers = new ArrayList<>();
    private final List<Object[]> tasks = new ArrayList<>();
    private long currentTick;

    public CraftServer() {
        Bukkit.setServer(this);
    }

    public SimpleCommandMap getCommandMap() {
        return commandMap;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    public JavaPlugin loadPlugin() throws Exception {
        Properties description = new Properties();
        // Reads plugin.yml as a Java properties file, which handles its plain "key: value" lines,
        // and uses only main and name; Bukkit parses the file as YAML.
        description.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(description.getProperty("name"));
        plugin.onEnable();
        return plugin;
    }

    /**
     * Only calls onDisable and fires the event; Bukkit also unregisters the plug-in's listeners
     * and cancels its tasks, which stay active here.
     */
    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).onDisable();
        callEvent(new PluginDisableEvent(plugin));
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        if (commandMap.dispatch(sender, commandLine)) {
            return true;
        }
        sender.sendMessage("Unknown command");
        return false;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                method.setAccessible(true);
                handlers.add(new Object[]{listener, method});
            }
        }
        handlers.sort(Comparator.comparing(handler -> ((Method) handler[1]).getAnnotation(EventHandler.class).priority()));
    }

    public void callEvent(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event)
                    || event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled()) {
                continue;
            }
            try {
                method.invoke(handler[0], event);
            } catch (ReflectiveOperationException e) {
                getLogger().log(Level.SEVERE, "Could not pass " + event, e);
            }
        }
    }

    /**
     * Tasks run only when tick advances the counter, never on their own.
     */
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Object[]{currentTick + delay, task});
        return new BukkitTask() {
        };
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (Object[] task : new ArrayList<>(tasks)) {
                if ((long) task[0] <= currentTick) {
                    tasks.remove(task);
                    ((Runnable) task[1]).run();
                }
            }
        }
    }
}
