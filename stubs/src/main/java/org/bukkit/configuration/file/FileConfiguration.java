// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<?, ?> root;
	public FileConfiguration(Map<?, ?> root) { this.root = root; }

	private <T> T get(String path) {
		Object value = this.root;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return (T) value;
	}

	public String getCurrentPath() { return ""; }
	public List<String> getStringList(String path) { return this.get(path); }
	/**
	 * A missing key throws here, where Bukkit returns 0.
	 */
	public int getInt(String path) { return this.get(path); }
	public boolean getBoolean(String path) { return this.get(path); }
	public String getString(String path) { return this.get(path); }
}
