// Bukkit API stand-in; no registry serves it.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {

    void setFuseTicks(int fuseTicks);
}
