// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftCreeper;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftTNTPrimed;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/** A world of air but for the blocks set; it keeps all entities spawned or dropped. */
public class CraftWorld implements World {

    private final Map<Location, Material> blocks = new HashMap<>();
    private final List<CraftEntity> entities = new ArrayList<>();
    private boolean pvp = true;

    public List<CraftEntity> getEntities() {
        return entities;
    }

    public <T extends CraftEntity> T addEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new CraftBlock(x, y, z);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return type == EntityType.CREEPER ? spawn(location, Creeper.class) : spawn(location, TNTPrimed.class);
    }

    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        // Any class but a creeper yields primed TNT here, where Bukkit spawns the class asked for.
        return clazz.cast(addEntity(Creeper.class.isAssignableFrom(clazz) ? new CraftCreeper(location) : new CraftTNTPrimed(location, null)));
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        // Drops at the exact location, without the random offset Bukkit adds.
        return addEntity(new CraftItem(location, item));
    }

    private static class CraftItem extends CraftEntity implements Item {

        private final ItemStack item;

        CraftItem(Location location, ItemStack item) {
            super(location, EntityType.DROPPED_ITEM, new net.minecraft.server.v1_8_R3.Entity());
            this.item = item;
        }

        public ItemStack getItemStack() {
            return item;
        }

        public String toString() {
            return super.toString() + " " + item;
        }
    }

    /** A dispenser facing up fires TNT into the block above; as on the server, the event's velocity is its position. */
    public void dispense(Block dispenser, ItemStack item) {
        Location at = dispenser.getLocation().add(0.5, 1, 0.5);
        Bukkit.getPluginManager().callEvent(new BlockDispenseEvent(dispenser, item, new Vector(at.getX(), at.getY(), at.getZ())));
        // The TNT is spawned even if a listener cancelled the event, which a server dispenser
        // would honour.
        if (item.getType() == Material.TNT) {
            addEntity(new CraftTNTPrimed(at, null));
        }
    }

    public boolean getPVP() {
        return pvp;
    }

    public void setPVP(boolean pvp) {
        this.pvp = pvp;
    }

    /** Every primed TNT and creeper in the world explodes. */
    public void explode() {
        for (CraftEntity entity : new ArrayList<>(entities)) {
            if (entity.isDead() || !(entity instanceof TNTPrimed || entity instanceof Creeper)) {
                continue;
            }
            ExplosionPrimeEvent prime = new ExplosionPrimeEvent(entity);
            Bukkit.getPluginManager().callEvent(prime);
            if (!prime.isCancelled()) {
                Bukkit.getPluginManager().callEvent(new EntityExplodeEvent(entity));
            }
            // Dead entities stay in the list, unlike a server world, which drops them; tests count
            // and index the list by position.
            entity.remove();
        }
    }

    private class CraftBlock implements Block {

        private final Location location;

        CraftBlock(int x, int y, int z) {
            location = new Location(CraftWorld.this, x, y, z);
        }

        public Material getType() {
            return blocks.getOrDefault(location, Material.AIR);
        }

        public void setType(Material type) {
            blocks.put(location, type);
        }

        public Location getLocation() {
            return location.clone();
        }

        public World getWorld() {
            return CraftWorld.this;
        }

        public int getY() {
            return (int) location.getY();
        }

        public boolean isLiquid() {
            Material type = getType();
            return type == Material.WATER || type == Material.STATIONARY_WATER || type == Material.LAVA || type == Material.STATIONARY_LAVA;
        }
    }
}
