// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM, PRIMED_TNT, CREEPER, PLAYER
}
