// crankedutils stand-in.
package net.selvalor.crankedutils.utils;

import org.bukkit.ChatColor;

public class CC {

    public static String translate(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
