// Bukkit API stand-in.
package org.bukkit.block;

public enum BlockFace {
    NORTH, EAST, SOUTH, WEST, UP, DOWN
}
