// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GOLD('6');

	private final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00A7" + this.code; }
}
