// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {

    PlayerInventory getInventory();
    ItemStack getItemInHand();
    void setItemInHand(ItemStack item);
    Block getTargetBlock(HashSet<Byte> transparent, int maxDistance);
}
