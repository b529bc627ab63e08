// Bukkit stand-in.
package org.bukkit.plugin;

public class PluginDescriptionFile {
	private final java.util.Map<?, ?> yml;
	/**
	 * Keeps the map unchecked, so a missing name or version gives null later, unlike Bukkit, which
	 * rejects such a description when loading it.
	 */
	public PluginDescriptionFile(java.util.Map<?, ?> yml) { this.yml = yml; }
	public String getName() { return (String) this.yml.get("name"); }
	public String getVersion() { return (String) this.yml.get("version"); }
}
