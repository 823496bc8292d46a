/*
 * Defines four TNT variants, each with a colored display name and lore laid out as an italic
 * summary line, a blank line, then gray detail lines. Lombok supplies the enum constructor, and
 * getTNTItem feeds the name and lore into an item builder to make a TNT item.
 */
package net.selvalor.customexplosions.struct;

import lombok.AllArgsConstructor;
import net.selvalor.crankedutils.utils.items.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * The generated constructor takes arguments in field declaration order (display, then lore), so
 * reordering the fields would break every constant below.
 */
@AllArgsConstructor
public enum TNTTypes {
    /**
     * The empty string in each lore array renders as a blank line between the summary and the gray
     * details.
     */
    HUGE(ChatColor.AQUA + "Gigantic TNT", new String[]{ChatColor.AQUA.toString() + ChatColor.ITALIC + "Explodes in a much larger radius.", "", ChatColor.GRAY + "Spawns 2 extra explosions at", ChatColor.GRAY + "y+3 and y-3 of TNT, and another", ChatColor.GRAY + "2 explosions at either x+3, z+3 or", ChatColor.GRAY + "x-3 and z-3."}),
    LETHAL (ChatColor.DARK_RED +"Lethal TNT", new String[]{ChatColor.DARK_RED.toString() + ChatColor.ITALIC + "A more dense, dangerous explosion.","", ChatColor.GRAY + "Creates 4x extra TNT explosions at", ChatColor.GRAY + "same location as the original."}),
    LUCKY(ChatColor.YELLOW + "Lucky TNT", new String[]{ChatColor.YELLOW.toString() + ChatColor.ITALIC + "Increases chances of spawner drops.", "", ChatColor.GRAY + "200% the normal chance of a", ChatColor.GRAY + "spawner dropping from explosion."}),
    MIMIC(ChatColor.GREEN + "Mimic TNT", new String[]{ChatColor.GREEN.toString() + ChatColor.ITALIC + "Repeats the same explosion many times.", "", ChatColor.GRAY + "Spawns a TNT explosion at", ChatColor.GRAY + "same location every 5s", ChatColor.GRAY + "for 15s total, or 3 explosions."});

    final String display;
    final String[] lore;

    public String getItemName() {
        // Unlike the creeper names, these names carry no bold code, so the display string is
        // returned unchanged.
        return display;
    }

    public ItemStack getTNTItem() {
        // The name and lore go straight into the builder, and colorize runs before build.
        return new ItemBuilder(Material.TNT, display, lore).colorize().build();
    }
}
