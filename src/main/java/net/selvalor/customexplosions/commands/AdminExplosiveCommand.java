/*
 * Defines the /ace admin command: with no subcommand it prints usage, and the tnt and creeper
 * subcommands put one custom item of the chosen type into the player's inventory and confirm by
 * item name. The type arguments are parsed and completed by handlers the plugin class registers.
 */
package net.selvalor.customexplosions.commands;

import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Completion;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.annotations.SubCommand;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.customexplosions.struct.CreeperTypes;
import net.selvalor.customexplosions.struct.TNTTypes;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Command("ace")
public class AdminExplosiveCommand extends CommandBase {

    @Default
    @Permission("cranked.admin")
    public void onDefault(CommandSender sender){
        sender.sendMessage(CC.translate("&e&lCranked Custom Explosives"));
        sender.sendMessage(CC.translate("&e/ace <tnt/creeper> <type> &f- &7Gives you custom tnt or creeper eggs"));
    }

    @SubCommand("tnt")
    @Permission("cranked.admin")
    public void giveTnt(Player player, @Completion("#tnttypes") TNTTypes type){
        // addItem leaves out whatever does not fit, so a full inventory gets nothing while the
        // confirmation below is still sent.
        player.getInventory().addItem(type.getTNTItem());
        player.sendMessage(CC.translate("&a + " + type.getItemName()));
    }

    @SubCommand("creeper")
    @Permission("cranked.admin")
    public void giveCreeper(Player player, @Completion("#creepertypes") CreeperTypes type){
        player.getInventory().addItem(type.getCCItem());
        player.sendMessage(CC.translate("&a + " + type.getItemName()));
    }
}
