// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {

    HashMap<Integer, ItemStack> addItem(ItemStack... items);
    ItemStack getItem(int index);
    ItemStack getItemInHand();
    void setItemInHand(ItemStack stack);
    void setHeldItemSlot(int slot);
}
