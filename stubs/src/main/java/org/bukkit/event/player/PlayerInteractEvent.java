// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {

    private final Player player;
    private final Action action;
    private final ItemStack item;
    private final Block clickedBlock;
    private final BlockFace blockFace;

    public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock, BlockFace clickedFace) {
        this.player = who;
        this.action = action;
        this.item = item;
        this.clickedBlock = clickedBlock;
        this.blockFace = clickedFace;
    }

    public Player getPlayer() {
        return player;
    }

    public Action getAction() {
        return action;
    }

    public boolean hasItem() {
        return item != null;
    }

    public ItemStack getItem() {
        return item;
    }

    public Block getClickedBlock() {
        return clickedBlock;
    }

    public BlockFace getBlockFace() {
        return blockFace;
    }

    /**
     * Fixed at DEFAULT even after setCancelled; in Bukkit cancelling makes this DENY.
     */
    public Result useItemInHand() {
        return Result.DEFAULT;
    }
}
