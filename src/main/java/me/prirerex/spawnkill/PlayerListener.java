/*
 * Keeps first-time players in a shared static list, cancels all damage to anyone in it, and
 * removes them once they move far enough from the world spawn. A join adds a player who has never
 * played before and tells them the radius, read from the first line of the settings file. Each
 * move event reads that file again and ends protection once the player reaches the radius on any
 * axis. Quitting also removes the player, and a respawn teleports the player to the world spawn.
 */
package me.prirerex.spawnkill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerListener implements Listener {

	// Players who are still protected from damage near spawn
	public static ArrayList<Player> newPlayer = new ArrayList<Player>();

	public static AntiSpawnKill plugin;

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Player p = event.getPlayer();
		World world = p.getWorld();
		if (p.getLocation() != world.getSpawnLocation()) {
			p.sendMessage("Being teleported to spawn to stop spawn killing.");
			p.teleport(world.getSpawnLocation());
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event) {

		Player p = event.getPlayer();
		// Only a first-ever join adds the player, so someone who quits while protected is removed
		// and is not protected again when they rejoin.
		if (!p.hasPlayedBefore()) {
			newPlayer.add(p);

			try {
				// The path is relative to the server's working directory. If the file cannot be
				// read, the player stays protected but gets no message.
				BufferedReader BR = new BufferedReader(new FileReader(
						new File("plugins/Anti-Spawn-Kill/Settings.txt")));
				String line = BR.readLine();
				BR.close();
				p.sendMessage(ChatColor.BLUE 
						+ "You have invincibility until you walk " + line
						+ " blocks");
				p.sendMessage(ChatColor.BLUE 
						+ "outside of spawn. This stops spawn killing.");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException IO) {
				IO.printStackTrace();
			}
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerQuit(PlayerQuitEvent event) {
		// Removing a player who is not in the list leaves the list unchanged.
		newPlayer.remove(event.getPlayer());
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMove(PlayerMoveEvent event) {

		Player p = event.getPlayer();
		World world = p.getWorld();

		try {

			// The first line of the settings file holds the protection radius
			File filepath = new File("plugins/Anti-Spawn-Kill");
			// The file is read and parsed on every move event, so a new radius takes effect
			// without a restart.
			File file = new File(filepath.getAbsoluteFile() + "/Settings.txt");
			BufferedReader BR = new BufferedReader(new FileReader(file));
			String line = BR.readLine();
			BR.close();
			int radius = Integer.parseInt(line);

			if (newPlayer.contains(p)) {
				// Protection ends once a block coordinate reaches spawn plus or minus the
				// radius. With spawn X 100 and radius 10, that is block X 90 or 110, or beyond. Each
				// axis is checked separately, and Y counts as well.
				if (p.getLocation().getBlockX() >= world.getSpawnLocation()
						.getBlockX() + radius
						|| p.getLocation().getBlockX() <= world
								.getSpawnLocation().getBlockX() - radius) {
					// Once the player is removed, the contains check fails on later moves, so the
					// warning is sent only once.
					newPlayer.remove(p);
					p.sendMessage("You are now vunerable to being killed.");
				} else if (p.getLocation().getBlockZ() >= world.getSpawnLocation()
						.getBlockZ() + radius
						|| p.getLocation().getBlockZ() <= world
								.getSpawnLocation().getBlockZ() - radius) {
					newPlayer.remove(p);
					p.sendMessage("You are now vunerable to being killed.");
				} else if (p.getLocation().getBlockY() >= world.getSpawnLocation()
						.getBlockY() + radius
						|| p.getLocation().getBlockY() <= world
								.getSpawnLocation().getBlockY() - radius) {
					newPlayer.remove(p);
					p.sendMessage("You are now vunerable to being killed.");
				}
			}

		} catch (FileNotFoundException e) {
			// The error is only printed, so the player stays in the list and remains protected.
			System.out.print("Anti-Spawn-Kill - Failed to find file.");
		} catch (IOException IO) {
			System.out.print("Anti-Spawn-Kill - Failed to read file.");
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onEntityDamage(EntityDamageEvent event) {

		if (event.getEntity() instanceof Player) {
			Player p = (Player) event.getEntity();
			if (newPlayer.contains(p)) {
				// Any cancelled damage cause is blocked while protected, including falls and fire
				// as well as attacks.
				event.setCancelled(true);
			}
		}
	}
}
