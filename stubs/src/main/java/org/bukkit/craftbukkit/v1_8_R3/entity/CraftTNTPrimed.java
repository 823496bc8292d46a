// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntityTNTPrimed;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;

public class CraftTNTPrimed extends CraftEntity implements TNTPrimed {

    /**
     * Only stored for toString; unlike CraftBukkit, nothing here counts the fuse down.
     */
    private int fuseTicks = 80;

    public CraftTNTPrimed(Location location, EntityLiving source) {
        super(location, EntityType.PRIMED_TNT, new EntityTNTPrimed(source));
    }

    public EntityTNTPrimed getHandle() {
        return (EntityTNTPrimed) super.getHandle();
    }

    public void setFuseTicks(int fuseTicks) {
        this.fuseTicks = fuseTicks;
    }

    public String toString() {
        return super.toString() + " fuse " + fuseTicks;
    }
}
