// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** An item stack, which holds its meta itself. */
public class ItemStack implements ItemMeta {

    private final Material type;
    private int amount;
    private final short durability;
    private String displayName;
    private List<String> lore;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean hasItemMeta() {
        return hasDisplayName() || hasLore();
    }

    /**
     * Returns the stack itself, so meta edits apply at once; Bukkit returns a copy that only
     * setItemMeta writes back.
     */
    public ItemMeta getItemMeta() {
        return this;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // A null itemMeta throws here, where Bukkit clears the meta.
        displayName = itemMeta.getDisplayName();
        lore = itemMeta.getLore();
        return true;
    }

    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && durability == stack.durability
                && Objects.equals(displayName, stack.displayName) && Objects.equals(lore, stack.lore);
    }

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public boolean hasLore() {
        return lore != null;
    }

    public List<String> getLore() {
        return lore;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public String toString() {
        return type + ":" + durability + " x " + amount + (hasItemMeta() ? " '" + displayName + "' " + lore : "");
    }
}
