/*
 * Defines three creeper variants, each holding a bold, colored display string and one line of gray
 * italic lore. The full display string serves as the mob name, a copy with bold codes removed
 * serves as the item name, and getCCItem turns the item name and lore into a single monster-egg
 * item stack.
 */
package net.selvalor.customexplosions.struct;

import net.selvalor.crankedutils.utils.items.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum CreeperTypes {
    HUGE(ChatColor.AQUA.toString() + ChatColor.BOLD + "Gigantic Creeper", ChatColor.GRAY.toString() + ChatColor.ITALIC + "Explodes in a much larger radius."),
    RAID(ChatColor.RED.toString() + ChatColor.BOLD + "Raid Creeper", ChatColor.GRAY.toString() + ChatColor.ITALIC + "100% chance of spawner drops."),
    LUCKY(ChatColor.YELLOW.toString() + ChatColor.BOLD + "Lucky Creeper", ChatColor.GRAY.toString() + ChatColor.ITALIC + "Increases chances of spawner drops.");

    final String display;
    final String[] lore;

    /**
     * Each constant passes exactly one lore string, so the varargs array always holds one element.
     */
    CreeperTypes(String name, String... lore) {
        display = name;
        this.lore = lore;
    }

    public String getItemName() {
        // Removes every bold code while keeping color, so AQUA+BOLD+"Gigantic Creeper" becomes
        // AQUA+"Gigantic Creeper".
        return display.replace(ChatColor.BOLD.toString(), "");
    }

    public String getMobName() {
        return display;
    }

    public ItemStack getCCItem() {
        // Uses the bold-free name, so the egg and the mob differ only by bold formatting.
        return new ItemBuilder(Material.MONSTER_EGG, 1, (short) 50).setLore(lore).setName(getItemName()).colorize().build();
    }
}
