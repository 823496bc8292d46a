/*
 * Turns right-clicks with recognised custom creeper eggs into named creepers, and adds extra
 * blasts when some of them explode. Placing cancels the interaction, picks a spawn block, takes
 * one egg from the hand, spawns a creeper and records its UUID and type in the static creepers
 * map. The explode handler looks that map up to pick the effect. Eggs are recognised by display
 * name, with lore only required to exist.
 */
package net.selvalor.customexplosions.listeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.selvalor.crankedutils.utils.WorldGuardUtils;
import net.selvalor.customexplosions.struct.CreeperTypes;
import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftCreeper;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class CreeperListener implements Listener {

    /**
     * Target block types that make spawnFastExplosion skip a location; besides air these are chest
     * and obsidian.
     */
    private final List<Material> nonSolidBlocks = new ArrayList<>(Arrays.asList(Material.AIR, Material.CHEST, Material.OBSIDIAN));
    /**
     * Static, so shared by all instances; maps spawned creeper UUIDs to their type for the explode
     * handler.
     */
    public static final Map<UUID, CreeperTypes> creepers = new HashMap<>();

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerUseCreeperEgg(PlayerInteractEvent e) {
        // Returns only when the event is cancelled and item use is not explicitly ALLOW; a
        // cancelled event with item use set to ALLOW still goes on.
        if (e.isCancelled() && e.useItemInHand() != Event.Result.ALLOW) {
            return;
        }
        CreeperTypes ct;
        // The assignment in the condition runs only after the item and right-click checks pass, so
        // ct is non-null whenever processing starts.
        if (e.hasItem() && (e.getAction()==Action.RIGHT_CLICK_AIR || e.getAction()==Action.RIGHT_CLICK_BLOCK) && (ct = getCCType(e.getItem())) != null)
            processCustomCreeperPlaced(e, ct);
    }

    public void processCustomCreeperPlaced(final PlayerInteractEvent event, final CreeperTypes ct){
        if(event.hasItem() && (event.getAction()==Action.RIGHT_CLICK_AIR || event.getAction()==Action.RIGHT_CLICK_BLOCK)) {
            // Cancelled before any early return, so the item's normal use is blocked even when no
            // creeper ends up spawned.
            event.setCancelled(true);
            final Player p = event.getPlayer();
            Block b;
            Location spawnLoc;
            try{
                try{
                    // In the air or below height 254, the block the player looks at within 4 blocks
                    // is used. At 254 and above, the clicked block itself is used.
                    b = event.getClickedBlock() == null || event.getClickedBlock().getY() < 254 ? p.getTargetBlock((HashSet<Byte>) null, 4) : event.getClickedBlock();
                }catch (Exception err){
                    // If the target lookup throws, the clicked block is used, which is null for an
                    // air click; the outer catch then ends the method.
                    b = event.getClickedBlock();
                }
                // Near the build limit only a click on a block's top face is accepted.
                if (event.getClickedBlock() != null && event.getClickedBlock().getY() >= 254 && event.getBlockFace() != BlockFace.UP) {
                    return;
                }
                // Where the region disallows PvP nothing happens and the egg is kept.
                if(!WorldGuardUtils.canPvPInRegion(b.getLocation())) return;
                // Spawns one block above the chosen block, except at Y 255 and above where the
                // block itself is used; a block at Y 64 gives Y 65.
                spawnLoc = b.getLocation().getY() >= 255 ? b.getLocation() : b.getLocation().add(0, 1, 0);
                ItemStack egg = event.getItem();
                // Takes one egg: a stack of 3 becomes 2, a single egg empties the hand.
                if(egg.getAmount() > 1){
                    egg.setAmount(egg.getAmount()-1);
                    p.setItemInHand(egg);
                }else{
                    p.setItemInHand(null);
                }
                // Centres the spawn on the block in X and Z, so x 10 becomes 10.5.
                spawnLoc.add(0.5, 0, 0.5);
            }
            catch (Exception err) { err.printStackTrace(); return; }
            Bukkit.getLogger().info("[CosmicCustomCreeper] ("+ct.name()+") spawnLocation: "+spawnLoc);
            final Creeper c = (Creeper)b.getWorld().spawnEntity(spawnLoc, EntityType.CREEPER);
            c.setCustomName(ct.getMobName());
            c.setCustomNameVisible(true);
            // This record is what later lets the explode handler recognise the creeper.
            creepers.put(c.getUniqueId(), ct);
        }
    }

    @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
    public void onCustomCreeperExplode(EntityExplodeEvent event) {
        // Only creepers recorded at placement are handled; other explosions pass through
        // untouched.
        if (event.getEntity() == null || !creepers.containsKey(event.getEntity().getUniqueId())) return;
        final Creeper c = (Creeper)event.getEntity();
        if(creepers.containsKey(c.getUniqueId())){
            CreeperTypes egg_type = creepers.get(c.getUniqueId());
            Bukkit.getLogger().info("[CosmicCustomCreepers] EntityExplodeEvent for CustomCreeperEgg: " + egg_type.name() + " entity: " + c);
            switch (egg_type) {
                // HUGE adds secondary blasts 3 blocks above and below the creeper, then a coin
                // flip picks either the +X and +Z pair or the -X and -Z pair.
                case HUGE:
                    final Location loc = c.getLocation();
                    spawnFastExplosion(loc.clone().add(0, 3, 0));
                    spawnFastExplosion(loc.clone().add(0, -3, 0));
                    if(new Random().nextBoolean()){
                        spawnFastExplosion(loc.clone().add(3, 0, 0));
                        spawnFastExplosion(loc.clone().add(0, 0, 3));
                    }else{
                        spawnFastExplosion(loc.clone().add(-3, 0, 0));
                        spawnFastExplosion(loc.clone().add(0, 0, -3));
                    }
                    break;
                // LUCKY and RAID add no extra effect here.
                case LUCKY:
                    break;
                case RAID:
                    break;
                default:
                    Bukkit.getLogger().info("[CosmicCustomCreeper] No Creeper type found!");
                    break;
            }
        }
    }

    /**
     * Spawns a creeper at the location, hands a new NBT compound to c on its handle, sets Fuse to
     * 0 in that compound and passes it to a.
     */
    private void spawnFastExplosion(Location l) {
        // Air, chest, obsidian and liquid targets get no blast.
        if (nonSolidBlocks.contains(l.getBlock().getType()) || l.getBlock().isLiquid()) {
            return;
        }
        CraftCreeper creeper = l.getWorld().spawn(l, CraftCreeper.class);
        Entity nms = creeper.getHandle();
        NBTTagCompound nbt = new NBTTagCompound();
        nms.c(nbt);
        nbt.setInt("Fuse",0);
        ((EntityLiving)nms).a(nbt);
    }

    /**
     * Compares the display name exactly with each type's item name and returns the first match, or
     * null when nothing matches or the item lacks meta, display name or lore.
     */
    private CreeperTypes getCCType(ItemStack creeper_egg) {
        if (creeper_egg == null || !creeper_egg.hasItemMeta() || !creeper_egg.getItemMeta().hasDisplayName() || !creeper_egg.getItemMeta().hasLore()) {
            return null;
        }
        CreeperTypes creeper_type = null;
        String name = creeper_egg.getItemMeta().getDisplayName();
        for (CreeperTypes ct : CreeperTypes.values()){
            if (name.equals(ct.getItemName())) {
                creeper_type = ct;
                break;
            }
        }
        return creeper_type;
    }

}
