// CraftBukkit stand-in, its console.
package org.bukkit.craftbukkit;

import static java.lang.Integer.parseInt;

import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Item;
import org.bukkit.plugin.Plugin;

/** Loads the plug-in into a server with one world and one admin, then reads the admin's actions. */
public class Main {

    /**
     * Unlike CraftBukkit's Main, which parses options and starts a server, this one loads the
     * plug-in and replays commands and world actions read line by line from standard input,
     * printing messages and new entities after each line.
     */
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        CraftWorld world = new CraftWorld();
        CraftPlayer player = new CraftPlayer(new Location(world, 0.5, 64, 0.5));
        player.permissions.add("cranked.admin");
        Plugin plugin = server.loadPlugin();
        Scanner in = new Scanner(System.in);
        for (int printed = 0; in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] a = line.trim().split(" +");
            try {
                Block block = a.length > 3 ? world.getBlockAt(parseInt(a[1]), parseInt(a[2]), parseInt(a[3])) : null;
                switch (line.startsWith("/") ? "/" : a[0] + a.length) {
                    case "/": server.dispatchCommand(player, line.substring(1)); break;
                    case "set5": block.setType(Material.valueOf(a[4].toUpperCase())); break;
                    case "pvp2": world.setPVP(a[1].equals("on")); break;
                    case "slot2": player.setHeldItemSlot(parseInt(a[1])); break;
                    case "click5": player.rightClick(block, BlockFace.valueOf(a[4].toUpperCase())); break;
                    case "place4": player.place(block); break;
                    case "break4": player.breakBlock(block); break;
                    case "dispense4": world.dispense(block, player.getItemInHand()); break;
                    case "ignite4": player.ignite(block); break;
                    case "explode1": world.explode(); break;
                    case "tick2": server.tick(parseInt(a[1])); break;
                    case "disable1": server.disablePlugin(plugin); break;
                    case "inv1":
                        for (int slot = 0; slot < 36; slot++) {
                            if (player.getItem(slot) != null) {
                                System.out.println(slot + ": " + player.getItem(slot));
                            }
                        }
                        break;
                    default:
                        if (!line.startsWith("tab ")) {
                            throw new IllegalArgumentException(line);
                        }
                        System.out.println(server.getCommandMap().tabComplete(player, line.substring(4)));
                }
            } catch (RuntimeException e) {
                System.out.println("usage: /command, tab command, set x y z MATERIAL, pvp on|off, slot n, inv,"
                        + " click x y z FACE, place|break|dispense|ignite x y z, explode, tick n, disable");
            }
            player.messages.forEach(System.out::println);
            player.messages.clear();
            for (; printed < world.getEntities().size(); printed++) {
                Object entity = world.getEntities().get(printed);
                System.out.println((entity instanceof Item ? "drop " : "spawn ") + entity);
            }
        }
    }
}
