// Bukkit stand-in: the server
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		System.out.println(String.join("\n", play(String.join(" ", args))));
	}

	public static List<String> play(String actions) throws Exception {
		Properties yml = new Properties();
		// Reads plugin.yml as Java properties, so only plain "key: value" lines work, unlike a
		// Bukkit server's YAML loader.
		yml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(
				yml.getProperty("main")).newInstance();
		plugin.onEnable();
		PluginManager manager = plugin.getServer().getPluginManager();
		World world = () -> new Location(0, 64, 0);
		List<String> chat = new ArrayList<String>();
		Player p = null;
		Scanner in = new Scanner(actions);
		while (in.hasNext()) {
			switch (in.next()) {
			case "join":
				// Every join after the first gets a player who has played before.
				p = new Player(world, p != null, chat);
				manager.callEvent(new PlayerJoinEvent(p));
				break;
			case "move":
				p.teleport(new Location(in.nextDouble(), in.nextDouble(),
						in.nextDouble()));
				manager.callEvent(new PlayerMoveEvent(p));
				break;
			case "damage":
				EntityDamageEvent event = new EntityDamageEvent(p);
				manager.callEvent(event);
				chat.add(event.isCancelled() ? "unhurt" : "hurt");
				break;
			case "respawn":
				manager.callEvent(new PlayerRespawnEvent(p));
				break;
			case "quit":
				manager.callEvent(new PlayerQuitEvent(p));
				break;
			}
		}
		return chat;
	}
}
