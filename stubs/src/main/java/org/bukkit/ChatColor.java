// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GREEN, GOLD;
	public String toString() { return "\u00A7" + "a6".charAt(this.ordinal()); }
}
