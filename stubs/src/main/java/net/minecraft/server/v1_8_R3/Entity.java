// NMS stand-in.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public class Entity {

    public CraftEntity bukkitEntity;
    final NBTTagCompound saved = new NBTTagCompound();

    public CraftEntity getBukkitEntity() {
        return bukkitEntity;
    }

    /** Writes the entity's saved state into the tag. */
    public boolean c(NBTTagCompound nbttagcompound) {
        nbttagcompound.map.putAll(saved.map);
        return true;
    }
}
