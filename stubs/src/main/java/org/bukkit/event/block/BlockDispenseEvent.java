// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockDispenseEvent extends Event {

    private final Block block;
    private final ItemStack item;

    public BlockDispenseEvent(Block block, ItemStack dispensed) {
        this.block = block;
        this.item = dispensed;
    }

    public Block getBlock() {
        return block;
    }

    public ItemStack getItem() {
        return item;
    }
}
