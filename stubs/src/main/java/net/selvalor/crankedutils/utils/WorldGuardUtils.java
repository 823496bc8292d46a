// crankedutils stand-in.
package net.selvalor.crankedutils.utils;

import org.bukkit.Location;

public class WorldGuardUtils {

    /** No WorldGuard runs here, so the world's own PvP setting answers. */
    public static boolean canPvPInRegion(Location location) {
        return location.getWorld().getPVP();
    }
}
