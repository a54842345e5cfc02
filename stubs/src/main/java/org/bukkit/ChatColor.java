// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
	/**
	 * Only BLUE here; Bukkit defines many colours.
	 */
	BLUE('9');

	private char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
