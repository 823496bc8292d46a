// crankedutils stand-in.
package net.selvalor.crankedutils.utils.items;

import java.util.ArrayList;
import java.util.Arrays;

import net.selvalor.crankedutils.utils.CC;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;
    private final ItemMeta meta;

    public ItemBuilder(Material material, int amount, short data) {
        item = new ItemStack(material, amount, data);
        meta = item.getItemMeta();
    }

    public ItemBuilder(Material material, String name, String... lore) {
        this(material, 1, (short) 0);
        setName(name).setLore(lore);
    }

    public ItemBuilder setName(String name) {
        meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder setLore(String... lore) {
        meta.setLore(new ArrayList<>(Arrays.asList(lore)));
        return this;
    }

    public ItemBuilder colorize() {
        meta.setDisplayName(CC.translate(meta.getDisplayName()));
        meta.getLore().replaceAll(CC::translate);
        return this;
    }

    public ItemStack build() {
        item.setItemMeta(meta);
        return item;
    }
}
