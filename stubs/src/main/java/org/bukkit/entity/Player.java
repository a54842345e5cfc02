// Bukkit stand-in
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {

	private World world;
	private Location location;
	private boolean playedBefore;
	private List<String> chat;

	public Player(World world, boolean playedBefore, List<String> chat) {
		this.world = world;
		this.location = world.getSpawnLocation();
		this.playedBefore = playedBefore;
		this.chat = chat;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Returns nothing, whereas Bukkit's teleport returns a boolean.
	 */
	public void teleport(Location location) {
		this.location = location;
	}

	public void sendMessage(String message) {
		chat.add(message);
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}
}
