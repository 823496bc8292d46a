// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.Location;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;

public class CraftCreeper extends CraftEntity implements Creeper {

    public CraftCreeper(Location location) {
        super(location, EntityType.CREEPER, new EntityLiving());
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setInt("Fuse", 30);
        ((EntityLiving) getHandle()).a(nbt);
    }

    public String toString() {
        NBTTagCompound nbt = new NBTTagCompound();
        getHandle().c(nbt);
        // Bukkit prints "CraftCreeper"; this adds the name, place and fuse.
        return super.toString() + " Fuse " + nbt.getInt("Fuse");
    }
}
