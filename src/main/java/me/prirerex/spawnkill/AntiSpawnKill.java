/*
 * Stores itself in PlayerListener's static plugin field, then registers a new PlayerListener for
 * events.
 */
package me.prirerex.spawnkill;

import org.bukkit.plugin.java.JavaPlugin;

public class AntiSpawnKill extends JavaPlugin {

	@Override
	public void onEnable() {
		PlayerListener.plugin = this;
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
	}
}
