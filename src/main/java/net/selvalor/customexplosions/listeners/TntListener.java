/*
 * Tracks custom TNT from item to explosion and adds extra blasts for some types. Placing or
 * dispensing a recognised item records its block in tnt_tracker; breaking that block gives the
 * custom item back, and priming moves the record from the block location to the primed entity's
 * UUID in customTnt. The explode handler reads customTnt to choose an effect. Both maps are static
 * and so shared by every listener instance.
 */
package net.selvalor.customexplosions.listeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.selvalor.customexplosions.CustomExplosionsPlugin;
import net.selvalor.customexplosions.struct.TNTTypes;
import net.minecraft.server.v1_8_R3.EntityTNTPrimed;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftTNTPrimed;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.inventory.ItemStack;

public class TntListener implements Listener {

    /**
     * Location equality compares world and exact coordinates, so lookups use block locations.
     */
    public static Map<Location, TNTTypes> tnt_tracker = new HashMap<>();

    /**
     * Block types spawnFastExplosion may place a blast in; with onlyAir true, AIR is the only one
     * that passes.
     */
    private final List<Material> nonSolidBlocks = new ArrayList<>(Arrays.asList(Material.AIR, Material.SAND, Material.WATER, Material.LAVA, Material.STATIONARY_LAVA, Material.STATIONARY_WATER));

    /**
     * Primed TNT UUID to type, filled by onExplosivePrime and read by onTNTExplode.
     */
    public static final Map<UUID, TNTTypes> customTnt = new HashMap<>();

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onTNTPlace(BlockPlaceEvent event) {
        if (event.getBlockPlaced().getType() == Material.TNT) {
            TNTTypes tnt_type = getTNTType(event.getItemInHand());
            if(tnt_type == null) return;
            // Keyed by the placed block's location, the same form the break and prime handlers
            // look up.
            tnt_tracker.put(event.getBlockPlaced().getLocation(), tnt_type);
        }
    }

    @EventHandler
    public void onBlockDispense(BlockDispenseEvent event) {
        if (event.getItem().getType() == Material.TNT) {
            TNTTypes tnt_type = getTNTType(event.getItem());
            if(tnt_type == null) return;
            // The TNT spawns in front of the dispenser, at the position the event carries as its
            // velocity; that block is recorded.
            tnt_tracker.put(event.getVelocity().toLocation(event.getBlock().getWorld()).getBlock().getLocation(), tnt_type);
        }
    }

    //breaking tracked custom tnt drops its custom item instead of plain tnt
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onTNTBreak(BlockBreakEvent event) {
        // Cancelling the break and clearing the block by hand replaces the normal drop; the record
        // is read for the drop before it is removed.
        if(event.getBlock().getType() == Material.TNT){
            if(tnt_tracker.containsKey(event.getBlock().getLocation())){
                event.setCancelled(true);
                Location loc = event.getBlock().getLocation();
                event.getBlock().setType(Material.AIR);
                event.getBlock().getWorld().dropItemNaturally(loc, tnt_tracker.get(loc).getTNTItem());
                tnt_tracker.remove(loc);
            }
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onExplosivePrime(ExplosionPrimeEvent event) {
        if(event.getEntity() != null && event.getEntity() instanceof TNTPrimed){
            EntityTNTPrimed tntPrimed = ((CraftTNTPrimed)event.getEntity()).getHandle();
            // Lit TNT spawns at its block's centre, so the record is looked up and removed by the
            // primed entity's block location.
            TNTTypes tntType = tnt_tracker.remove(event.getEntity().getLocation().getBlock().getLocation());
            // A record found here is final, so the source fallback below is skipped.
            if(tntType!=null){
                customTnt.put(event.getEntity().getUniqueId(),tntType);
                return;
            }
            // tnt ignited without an entity (e.g. redstone) has no source
            if(tntPrimed.getSource() == null) return;
            // Falls back to a record keyed by the igniting source's exact location; as keys are
            // block locations, this matches only when that location has a tracked block's
            // whole-number coordinates.
            Location loc = tntPrimed.getSource().getBukkitEntity().getLocation();
            TNTTypes tnt_type = tnt_tracker.remove(loc);
            if(tnt_type!=null){
                customTnt.put(event.getEntity().getUniqueId(), tnt_type);
            }
        }
    }

    @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
    public void onTNTExplode(EntityExplodeEvent event) {
        // Any entity other than primed TNT, or TNT not in customTnt, keeps the plain explosion.
        if (event.getEntity() == null || event.getEntityType() != EntityType.PRIMED_TNT) return;
        TNTPrimed tnt = (TNTPrimed)event.getEntity();
        if(customTnt.containsKey(tnt.getUniqueId())){
            final TNTTypes tnt_type = customTnt.get(tnt.getUniqueId());
            Location loc;
            switch (tnt_type) {
                // HUGE and LUCKY share one pattern: with the TNT at (10, 64, 10) and heads, blasts
                // go to (10, 67, 10), (10, 61, 10), (13, 64, 10) and (10, 64, 13); tails uses 7 in
                // place of 13.
                case HUGE:
                    loc = tnt.getLocation();
                    spawnFastExplosion(loc.clone().add(0, 3, 0), true);
                    spawnFastExplosion(loc.clone().add(0, -3, 0), true);
                    if(ThreadLocalRandom.current().nextBoolean()){
                        spawnFastExplosion(loc.clone().add(3, 0, 0), true);
                        spawnFastExplosion(loc.clone().add(0, 0, 3), true);
                    }else{
                        spawnFastExplosion(loc.clone().add(-3, 0, 0), true);
                        spawnFastExplosion(loc.clone().add(0, 0, -3), true);
                    }
                    break;
                case LUCKY:
                    loc = tnt.getLocation();
                    spawnFastExplosion(loc.clone().add(0, 3, 0), true);
                    spawnFastExplosion(loc.clone().add(0, -3, 0), true);
                    if(ThreadLocalRandom.current().nextBoolean()){
                        spawnFastExplosion(loc.clone().add(3, 0, 0), true);
                        spawnFastExplosion(loc.clone().add(0, 0, 3), true);
                    }else{
                        spawnFastExplosion(loc.clone().add(-3, 0, 0), true);
                        spawnFastExplosion(loc.clone().add(0, 0, -3), true);
                    }
                    break;
                case LETHAL:
                    // LETHAL spawns four blasts at the TNT's own spot, each only if that block is
                    // air.
                    for(int i = 0; i < 4; i++){
                        spawnFastExplosion(tnt.getLocation());
                    }
                    break;
                case MIMIC:
                    // MIMIC blasts again at the captured location after 100, 200 and 300 ticks,
                    // which is 5, 10 and 15 seconds at 20 ticks a second, with the plugin instance
                    // as task owner.
                    final Location l = tnt.getLocation();
                    Bukkit.getScheduler().runTaskLater(CustomExplosionsPlugin.getInstance(), new Runnable() {
                        @Override
                        public void run() {
                            spawnFastExplosion(l);
                        }
                    }, 5*20);
                    Bukkit.getScheduler().runTaskLater(CustomExplosionsPlugin.getInstance(), new Runnable() {
                        @Override
                        public void run() {
                            spawnFastExplosion(l);
                        }
                    }, 10*20);
                    Bukkit.getScheduler().runTaskLater(CustomExplosionsPlugin.getInstance(), new Runnable() {
                        @Override
                        public void run() {
                            spawnFastExplosion(l);
                        }
                    }, 15*20);
                    break;
                default:
                    Bukkit.getLogger().info("[CosmicCustomCreeper] No Creeper type found!");
                    break;
            }
        }
    }

    /**
     * Compares the display name exactly with each type's item name and returns the first match, or
     * null when nothing matches or the item lacks meta, display name or lore.
     */
    private TNTTypes getTNTType(ItemStack tnt_is) {
        if (tnt_is == null || !tnt_is.hasItemMeta() || !tnt_is.getItemMeta().hasDisplayName() || !tnt_is.getItemMeta().hasLore()) {
            return null;
        }
        TNTTypes tnt_type = null;
        String name = tnt_is.getItemMeta().getDisplayName();
        for (TNTTypes tt : TNTTypes.values()){
            if (name.equals(tt.getItemName())) {
                tnt_type = tt;
                break;
            }
        }
        return tnt_type;
    }

    /**
     * The one-argument form always requires air.
     */
    private void spawnFastExplosion(Location l) {
        spawnFastExplosion(l, true);
    }

    private void spawnFastExplosion(Location l, boolean onlyAir) {
        Material type = l.getBlock().getType();
        // Skips unless the block is in nonSolidBlocks and, when onlyAir is set, is AIR; water
        // passes with onlyAir false but not with true.
        if ((onlyAir && type != Material.AIR) || !nonSolidBlocks.contains(type)) {
            return;
        }

        TNTPrimed tnt = (TNTPrimed) l.getWorld().spawnEntity(l, EntityType.PRIMED_TNT);
        // A fuse of zero sets the TNT off at once rather than after the usual delay.
        tnt.setFuseTicks(0);
    }
}
