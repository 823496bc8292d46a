// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ExplosionPrimeEvent extends EntityEvent {

    /**
     * Bukkit's constructor also takes a radius and fire flag.
     */
    public ExplosionPrimeEvent(Entity what) {
        super(what);
    }
}
