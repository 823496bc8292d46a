// Bukkit API stand-in; no registry serves it.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent {

    public EntityExplodeEvent(Entity what) {
        super(what);
    }
}
