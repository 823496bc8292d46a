// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), BOLD('l'), ITALIC('o');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00A7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Unlike Bukkit, keeps the code letter's case.
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
