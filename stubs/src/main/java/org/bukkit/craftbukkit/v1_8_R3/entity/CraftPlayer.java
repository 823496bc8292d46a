// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityLiving;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** An online player and its inventory; its actions fire the events a server fires. */
public class CraftPlayer extends CraftEntity implements Player, PlayerInventory {

    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    private final ItemStack[] contents = new ItemStack[36];
    private int heldItemSlot;
    private Location lookingAt;

    public CraftPlayer(Location location) {
        super(location, EntityType.PLAYER, new EntityLiving());
        lookingAt = location.clone().add(0, 1.62, 1);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    /**
     * Only the given set counts, unlike CraftBukkit, which also grants operators and permission
     * defaults.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    /**
     * Returns the player itself, where CraftBukkit returns a separate inventory object.
     */
    public PlayerInventory getInventory() {
        return this;
    }

    /** Walks from the eye towards the point looked at to the first block that isn't air. */
    public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
        // The transparent set is ignored here, unlike Bukkit, which looks through the listed block
        // ids.
        Location eye = getLocation().add(0, 1.62, 0);
        double dx = lookingAt.getX() - eye.getX();
        double dy = lookingAt.getY() - eye.getY();
        double dz = lookingAt.getZ() - eye.getZ();
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        Block block = eye.getBlock();
        for (double d = 0.05; d <= maxDistance && block.getType() == Material.AIR; d += 0.05) {
            block = eye.clone().add(dx * d / length, dy * d / length, dz * d / length).getBlock();
        }
        return block;
    }

    public PlayerInteractEvent rightClick(Block block, BlockFace face) {
        lookingAt = block.getLocation().add(0.5, 0.5, 0.5);
        PlayerInteractEvent event = new PlayerInteractEvent(this, Action.RIGHT_CLICK_BLOCK, getItemInHand(), block, face);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    public void place(Block block) {
        ItemStack item = getItemInHand();
        block.setType(item.getType());
        Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(block, item));
        item.setAmount(item.getAmount() - 1);
        if (item.getAmount() == 0) {
            setItemInHand(null);
        }
    }

    public void breakBlock(Block block) {
        BlockBreakEvent event = new BlockBreakEvent(block);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(block.getType()));
            block.setType(Material.AIR);
        }
    }

    /** Lights the TNT block: primed TNT takes its place, at the block's centre. */
    public CraftTNTPrimed ignite(Block block) {
        block.setType(Material.AIR);
        return ((CraftWorld) block.getWorld()).addEntity(new CraftTNTPrimed(block.getLocation().add(0.5, 0, 0.5), (EntityLiving) getHandle()));
    }

    /**
     * Always returns an empty map and grows stacks past their maximum size, where Bukkit caps them
     * and returns what did not fit.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        for (ItemStack item : items) {
            // The first stack of a similar item takes it, else the first empty slot.
            int slot = Arrays.asList(contents).indexOf(null);
            for (int i = contents.length - 1; i >= 0; i--) {
                slot = item.isSimilar(contents[i]) ? i : slot;
            }
            if (contents[slot] == null) {
                contents[slot] = item;
            } else {
                contents[slot].setAmount(contents[slot].getAmount() + item.getAmount());
            }
        }
        return new HashMap<>();
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public ItemStack getItemInHand() {
        return contents[heldItemSlot];
    }

    public void setItemInHand(ItemStack stack) {
        contents[heldItemSlot] = stack;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }
}
