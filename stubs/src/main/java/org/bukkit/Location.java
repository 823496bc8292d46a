// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.block.Block;

public class Location {

    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Block getBlock() {
        return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Location clone() {
        return new Location(world, x, y, z);
    }

    public boolean equals(Object obj) {
        return obj instanceof Location && Arrays.equals(key(), ((Location) obj).key());
    }

    public int hashCode() {
        return Arrays.hashCode(key());
    }

    private Object[] key() {
        return new Object[]{world, x, y, z};
    }

    /**
     * Prints only "x y z", not Bukkit's fuller Location{...} form; the test strings rely on this.
     */
    public String toString() {
        return x + " " + y + " " + z;
    }
}
