// Bukkit API stand-in.
package org.bukkit.util;

import org.bukkit.Location;
import org.bukkit.World;

public class Vector {

    /**
     * Final here, though Bukkit's vector is mutable.
     */
    private final double x;
    private final double y;
    private final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location toLocation(World world) {
        return new Location(world, x, y, z);
    }
}
