// NMS stand-in.
package net.minecraft.server.v1_8_R3;

/**
 * The server's constructor also takes a world and a position.
 */
public class EntityTNTPrimed extends Entity {

    private final EntityLiving source;

    public EntityTNTPrimed(EntityLiving source) {
        this.source = source;
    }

    public EntityLiving getSource() {
        return source;
    }
}
