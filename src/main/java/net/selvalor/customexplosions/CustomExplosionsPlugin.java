/*
 * Bootstraps the plugin: on enable it stores a static self-reference, builds one command manager,
 * registers argument parsers and tab completions for the two explosive enums, registers the admin
 * command that uses them, then registers the creeper and TNT listeners and fetches the ProtocolLib
 * manager. Scheduled tasks elsewhere reach the plugin through the static instance, which is
 * cleared on disable.
 */
package net.selvalor.customexplosions;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import java.util.Arrays;
import java.util.stream.Collectors;

import me.mattstudios.mf.base.CommandManager;
import me.mattstudios.mf.base.components.TypeResult;

import net.selvalor.customexplosions.commands.AdminExplosiveCommand;
import net.selvalor.customexplosions.listeners.CreeperListener;
import net.selvalor.customexplosions.listeners.TntListener;
import net.selvalor.customexplosions.struct.CreeperTypes;
import net.selvalor.customexplosions.struct.TNTTypes;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It wires the commands into one shared command manager, and registers the
 * creeper and TNT listeners.
 */
public class CustomExplosionsPlugin extends JavaPlugin {

    /**
     * Set in onEnable and nulled in onDisable, so getInstance returns null outside the enabled
     * lifetime.
     */
    private static CustomExplosionsPlugin instance;

    private ProtocolManager protocolManager;
    private CommandManager commandManager;

    @Override
    public void onEnable() {
        instance = this;

        commandManager = new CommandManager(this, true);

        // The enum parsers and the #tnttypes and #creepertypes completion ids are registered
        // before the command whose methods take those enums and use those ids.
        registerCommandParameters();
        registerCommandCompletion();
        registerCommands();
        registerListeners();

        // Assigned last, so getProtocolManager returns null if called during the registrations
        // above.
        protocolManager = ProtocolLibrary.getProtocolManager();
    }

    @Override
    public void onDisable() {
        instance = null;
    }

    private void registerListeners(){
        getServer().getPluginManager().registerEvents(new CreeperListener(), this);
        getServer().getPluginManager().registerEvents(new TntListener(), this);
    }

    private void registerCommands(){
        commandManager.register(new AdminExplosiveCommand());
    }

    private void registerCommandParameters(){
        // Upper-cases the raw argument and resolves it with valueOf, so "huge" maps to HUGE; an
        // unknown name makes valueOf throw IllegalArgumentException instead of returning null.
        commandManager.getParameterHandler().register(TNTTypes.class, argument -> {
            return new TypeResult(TNTTypes.valueOf(String.valueOf(argument).toUpperCase()), argument);
        });
        commandManager.getParameterHandler().register(CreeperTypes.class, argument -> {
            return new TypeResult(CreeperTypes.valueOf(String.valueOf(argument).toUpperCase()), argument);
        });
    }

    private void registerCommandCompletion(){
        // Offers every constant name in upper case, whatever the player has typed so far.
        commandManager.getCompletionHandler().register("#creepertypes", input -> Arrays.stream(CreeperTypes.values())
                .map(Enum::name)
                .collect(Collectors.toList()));
        commandManager.getCompletionHandler().register("#tnttypes", input -> Arrays.stream(TNTTypes.values())
                .map(Enum::name)
                .collect(Collectors.toList()));
    }

    public ProtocolManager getProtocolManager() {
        return protocolManager;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public static CustomExplosionsPlugin getInstance() {
        return instance;
    }
}
