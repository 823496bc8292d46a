// Bukkit API stand-in; no registry serves it.
package org.bukkit.block;

public enum BlockFace {
    NORTH, EAST, SOUTH, WEST, UP, DOWN
}
