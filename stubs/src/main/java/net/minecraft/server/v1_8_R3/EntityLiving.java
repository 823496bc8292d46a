// NMS stand-in.
package net.minecraft.server.v1_8_R3;

public class EntityLiving extends Entity {

    /** Reads the entity's saved state back from the tag. */
    public void a(NBTTagCompound nbttagcompound) {
        saved.map.putAll(nbttagcompound.map);
    }
}
