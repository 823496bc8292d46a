// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_8_R3.Entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class CraftEntity implements org.bukkit.entity.Entity {

    private final UUID uniqueId = UUID.randomUUID();
    private final Location location;
    private final EntityType type;
    private final Entity entity;
    private String customName;
    private boolean dead;

    public CraftEntity(Location location, EntityType type, Entity entity) {
        // The position is fixed at spawn; unlike a live entity's, it never changes.
        this.location = location.clone();
        this.type = type;
        this.entity = entity;
        entity.bukkitEntity = this;
    }

    public Entity getHandle() {
        return entity;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location.clone();
    }

    public EntityType getType() {
        return type;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    /**
     * Ignored here; Bukkit shows or hides the name tag.
     */
    public void setCustomNameVisible(boolean flag) {
    }

    public void remove() {
        dead = true;
    }

    public boolean isDead() {
        return dead;
    }

    public String toString() {
        return type + (customName == null ? "" : " '" + customName + "'") + " at " + location;
    }
}
