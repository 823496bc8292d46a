/*
 * Runs the explosives plug-in end to end on a hand-built server: each test gets a new server,
 * world and admin player, loads the plug-in, then sends commands, clicks, placements and blasts,
 * and checks chat replies, the held item and the world's entity list. The server constructor
 * installs itself as the static Bukkit server, so the newest one serves every plug-in call.
 * Entities are only flagged dead, never removed, so list indexes stay stable within a test.
 */
package net.selvalor.customexplosions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.selvalor.customexplosions.listeners.TntListener;
import net.selvalor.customexplosions.struct.TNTTypes;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CustomExplosionsPluginTest {

    private final CraftServer server = new CraftServer();
    private final CraftWorld world = new CraftWorld();
    private final CraftPlayer player = new CraftPlayer(new Location(world, 0.5, 64, 0.5));
    private Plugin plugin;

    @BeforeEach
    void enable() throws Exception {
        player.permissions.add("cranked.admin");
        plugin = server.loadPlugin();
    }

    private String run(String commandLine) {
        player.messages.clear();
        server.dispatchCommand(player, commandLine);
        // Returns the list's toString, so replies read as "[a, b]" and no reply as "[]".
        return player.messages.toString();
    }

    private Block block(int x, int y, int z) {
        // Each call makes a new block object, but block types live in the world's map keyed by
        // location, so calls at one spot agree.
        return world.getBlockAt(x, y, z);
    }

    private String spawnedAfter(int first) {
        return world.getEntities().subList(first, world.getEntities().size()).toString();
    }

    private void useEgg(String type, int x, int y, int z, BlockFace face) {
        run("ace creeper " + type);
        block(x, y, z).setType(Material.STONE);
        player.rightClick(block(x, y, z), face);
    }

    private void lightAndExplode(ItemStack tnt) {
        player.setItemInHand(tnt);
        player.place(block(3, 64, 3));
        player.ignite(block(3, 64, 3));
        world.explode();
    }

    @Test
    void enableRegistersAceAndInstance() {
        assertEquals(plugin, CustomExplosionsPlugin.getInstance());
        assertTrue(server.getCommandMap().getCommand("ace") != null);
    }

    @Test
    void aceHelpNeedsPermission() {
        assertEquals("[\u00A7e\u00A7lCranked Custom Explosives, \u00A7e/ace <tnt/creeper> <type> \u00A7f- \u00A77Gives you custom tnt or creeper eggs]", run("ace"));
        player.permissions.clear();
        assertEquals("[\u00A7cYou don't have permission to execute this command!]", run("ace"));
    }

    @Test
    void aceTntGivesTypeOfAnyCase() {
        assertEquals("[\u00A7cWrong usage for the command!]", run("ace tnt"));
        assertNull(player.getItemInHand());
        assertEquals("[\u00A7a + \u00A74Lethal TNT]", run("ace tnt LeThAl"));
        assertEquals(TNTTypes.LETHAL.getTNTItem().toString(), player.getItemInHand().toString());
    }

    @Test
    void aceCreeperGivesEgg() {
        assertEquals("[\u00A7a + \u00A7cRaid Creeper]", run("ace creeper Raid"));
        assertEquals("MONSTER_EGG:50 x 1 '\u00A7cRaid Creeper' [\u00A77\u00A7o100% chance of spawner drops.]", player.getItemInHand().toString());
    }

    @Test
    void aceCompletesTypeNames() {
        // The trailing space leaves an empty last argument, because the map splits with limit -1,
        // so every type name is offered.
        assertEquals(Arrays.asList("HUGE", "LETHAL", "LUCKY", "MIMIC"), server.getCommandMap().tabComplete(player, "ace tnt "));
        assertEquals(Arrays.asList("HUGE", "LUCKY", "RAID"), server.getCommandMap().tabComplete(player, "ace creeper "));
    }

    @Test
    void creeperEggSpawnsCreeperAboveTargetAndUsesEgg() {
        // Together with the give inside useEgg, the player holds two eggs: one use leaves 1, and
        // the second click, which is cancelled, spends the last.
        run("ace creeper huge");
        useEgg("huge", 0, 63, 2, BlockFace.UP);
        // Clicking the up face of (0,63,2) puts the creeper centred one block higher, at 0.5 64.0
        // 2.5; Fuse 30 is the creeper constructor's default.
        assertEquals("[CREEPER '\u00A7b\u00A7lGigantic Creeper' at 0.5 64.0 2.5 Fuse 30]", spawnedAfter(0));
        assertEquals(1, player.getItemInHand().getAmount());
        assertTrue(player.rightClick(block(0, 63, 2), BlockFace.UP).isCancelled());
        assertNull(player.getItemInHand());
    }

    @Test
    void creeperEggNeedsPvpAndCustomEgg() {
        world.setPVP(false);
        useEgg("lucky", 0, 63, 2, BlockFace.UP);
        assertEquals(1, player.getItemInHand().getAmount());
        world.setPVP(true);
        // An egg with creeper data but no custom name is left to the game: the click is not
        // cancelled and nothing spawns.
        player.setItemInHand(new ItemStack(Material.MONSTER_EGG, 1, (short) 50));
        assertFalse(player.rightClick(block(0, 63, 2), BlockFace.UP).isCancelled());
        assertEquals("[]", spawnedAfter(0));
    }

    @Test
    void creeperEggAtWorldTopTakesClickedBlockFromAbove() {
        useEgg("lucky", 0, 254, 2, BlockFace.NORTH);
        assertEquals("[]", spawnedAfter(0));
        player.rightClick(block(0, 254, 2), BlockFace.UP);
        // On the top layer the creeper goes into the clicked block itself: the up face of
        // (5,255,5) gives 5.5 255.0 5.5, while the up face of (0,254,2) gave y 255.
        useEgg("lucky", 5, 255, 5, BlockFace.UP);
        String lucky = "CREEPER '\u00A7e\u00A7lLucky Creeper' at ";
        assertEquals("[" + lucky + "0.5 255.0 2.5 Fuse 30, " + lucky + "5.5 255.0 5.5 Fuse 30]", spawnedAfter(0));
    }

    @Test
    void hugeCreeperBlastSpawnsFastCreepersOnlyInSolidBlocks() {
        useEgg("huge", 0, 63, 2, BlockFace.UP);
        for (int[] at : new int[][]{{0, 61, 2}, {3, 64, 2}, {0, 64, 5}, {-3, 64, 2}, {0, 64, -1}}) {
            block(at[0], at[1], at[2]).setType(Material.STONE);
        }
        world.explode();
        String spawned = spawnedAfter(1);
        String plus = "[CREEPER at 0.5 61.0 2.5 Fuse 0, CREEPER at 3.5 64.0 2.5 Fuse 0, CREEPER at 0.5 64.0 5.5 Fuse 0]";
        // Three of the five stones get a Fuse 0 creeper: the one below, plus either +x and +z or
        // -x and -z; the air three blocks above gets none.
        assertTrue(spawned.equals(plus) || spawned.equals(plus.replace("at 3.5", "at -2.5").replace("5.5 Fuse", "-0.5 Fuse")), spawned);
        useEgg("lucky", 0, 63, 2, BlockFace.UP);
        // This pass sets off the lucky creeper and the three fast ones, which the first pass
        // skipped because it walked a copy of the list; 1 + 3 + 1 = 5 shows that none of them
        // added entities.
        world.explode();
        assertEquals(5, world.getEntities().size());
    }

    @Test
    void customTntIsTrackedWherePlacedOrDispensed() {
        run("ace tnt lucky");
        player.place(block(3, 64, 3));
        // The event carries the spot above as its velocity, 6.5 65.0 6.5, and the record lands on
        // block (6,65,6).
        world.dispense(block(6, 64, 6), TNTTypes.MIMIC.getTNTItem());
        // Each test's world is new and locations compare worlds by identity, so keys that other
        // tests left in this static map never match.
        assertEquals(TNTTypes.LUCKY, TntListener.tnt_tracker.get(block(3, 64, 3).getLocation()));
        assertEquals(TNTTypes.MIMIC, TntListener.tnt_tracker.get(block(6, 65, 6).getLocation()));
    }

    @Test
    void breakingTrackedTntDropsCustomItem() {
        run("ace tnt mimic");
        player.place(block(3, 64, 3));
        player.breakBlock(block(3, 64, 3));
        assertEquals(Material.AIR, block(3, 64, 3).getType());
        // The drop sits at the block corner, 3.0 64.0 3.0, because the world drops exactly where
        // asked.
        assertEquals("[DROPPED_ITEM at 3.0 64.0 3.0 " + TNTTypes.MIMIC.getTNTItem() + "]", spawnedAfter(0));
        assertFalse(TntListener.tnt_tracker.containsKey(block(3, 64, 3).getLocation()));
    }

    @Test
    void litHugeTntBlastsInAirAndLeavesNoRecord() {
        block(3, 67, 3).setType(Material.STONE);
        lightAndExplode(TNTTypes.HUGE.getTNTItem());
        String spawned = spawnedAfter(1);
        // Index 0 is already there before the blast; the blast adds fuse-0 TNT below and along +x
        // and +z, or -x and -z, but none in the stone three blocks above.
        String plus = "[PRIMED_TNT at 3.5 61.0 3.5 fuse 0, PRIMED_TNT at 6.5 64.0 3.5 fuse 0, PRIMED_TNT at 3.5 64.0 6.5 fuse 0]";
        assertTrue(spawned.equals(plus) || spawned.equals(plus.replace("at 6.5", "at 0.5").replace("6.5 fuse", "0.5 fuse")), spawned);
        player.setItemInHand(new ItemStack(Material.TNT));
        player.place(block(3, 64, 3));
        player.breakBlock(block(3, 64, 3));
        assertEquals("[DROPPED_ITEM at 3.0 64.0 3.0 TNT:0 x 1]", spawnedAfter(4));
    }

    @Test
    void lethalMimicAndPlainTntBlasts() {
        String blast = "PRIMED_TNT at 3.5 64.0 3.5 fuse 0";
        lightAndExplode(TNTTypes.LETHAL.getTNTItem());
        assertEquals(Arrays.asList(blast, blast, blast, blast).toString(), spawnedAfter(1));
        lightAndExplode(TNTTypes.MIMIC.getTNTItem());
        // Mimic adds one entity at once, giving 6, and nothing more by tick 99; by tick 300, three
        // fuse-0 TNT arrive at indexes 6 to 8.
        server.tick(99);
        assertEquals(6, world.getEntities().size());
        server.tick(201);
        assertEquals(Arrays.asList(blast, blast, blast).toString(), spawnedAfter(6));
        // Plain TNT adds one entity, 9 + 1 = 10, so its blast spawns nothing.
        lightAndExplode(new ItemStack(Material.TNT));
        assertEquals(10, world.getEntities().size());
    }

    @Test
    void disableClearsInstanceAndUnregistersAce() {
        server.disablePlugin(plugin);
        assertNull(CustomExplosionsPlugin.getInstance());
        assertFalse(server.dispatchCommand(player, "ace"));
    }
}
