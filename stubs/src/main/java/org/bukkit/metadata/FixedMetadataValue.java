// Bukkit stand-in.
package org.bukkit.metadata;

public class FixedMetadataValue {
	/**
	 * Keeps nothing, unlike Bukkit, which stores the value.
	 */
	public FixedMetadataValue(org.bukkit.plugin.java.JavaPlugin owner, Object value) {}
}
