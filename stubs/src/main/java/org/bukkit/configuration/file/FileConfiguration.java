// Bukkit stand-in: settings read by dotted path from the YAML of config.yml.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<?, ?> root;
	public FileConfiguration(Map<?, ?> root) { this.root = root; }

	private Object get(String path) {
		Object value = this.root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getCurrentPath() { return ""; }
	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) { return (List<String>) this.get(path); }
	public int getInt(String path) { return (Integer) this.get(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(this.get(path)); }
	public String getString(String path) { return (String) this.get(path); }
}
