// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {

    Block getBlockAt(int x, int y, int z);
    Entity spawnEntity(Location location, EntityType type);
    <T extends Entity> T spawn(Location location, Class<T> clazz);
    Item dropItemNaturally(Location location, ItemStack item);
    boolean getPVP();
}
