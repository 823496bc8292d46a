// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class BlockDispenseEvent extends Event {

    private final Block block;
    private final ItemStack item;
    private final Vector velocity;

    public BlockDispenseEvent(Block block, ItemStack dispensed, Vector velocity) {
        this.block = block;
        this.item = dispensed;
        this.velocity = velocity;
    }

    public Block getBlock() {
        return block;
    }

    /**
     * Hands out the stored stack itself; Bukkit returns a clone.
     */
    public ItemStack getItem() {
        return item;
    }

    public Vector getVelocity() {
        return velocity;
    }
}
