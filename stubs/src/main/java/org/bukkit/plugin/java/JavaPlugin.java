// Bukkit stand-in
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;

public abstract class JavaPlugin {

	private PluginManager manager = new PluginManager();

	public void onEnable() {
	}

	public Server getServer() {
		// Each plugin gets its own manager, unlike Bukkit's shared server.
		return () -> manager;
	}
}
