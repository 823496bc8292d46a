// Bukkit API stand-in; no registry serves it.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class ExplosionPrimeEvent extends Event {

    private final Entity entity;

    public ExplosionPrimeEvent(Entity what) {
        entity = what;
    }

    public Entity getEntity() {
        return entity;
    }
}
