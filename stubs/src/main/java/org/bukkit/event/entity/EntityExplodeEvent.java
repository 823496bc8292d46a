// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent {

    /**
     * Bukkit's constructor also takes location, block list and yield.
     */
    public EntityExplodeEvent(Entity what) {
        super(what);
    }
}
