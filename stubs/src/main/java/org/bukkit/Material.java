// Bukkit API stand-in.
package org.bukkit;

/**
 * Lists only a handful of Bukkit's materials.
 */
public enum Material {
    AIR, STONE, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA, SAND, DISPENSER, TNT, OBSIDIAN, CHEST, MONSTER_EGG
}
