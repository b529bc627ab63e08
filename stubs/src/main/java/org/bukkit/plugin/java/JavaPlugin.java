// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	/**
	 * Read from the classpath; Bukkit's constructor throws outside its plugin class loader.
	 */
	private final Map<?, ?> yml = this.load("plugin.yml");
	private final FileConfiguration config = new FileConfiguration(this.load("config.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();

	private Map<?, ?> load(String name) { return new org.yaml.snakeyaml.Yaml().load(this.getClass().getResourceAsStream("/" + name)); }
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(this.yml); }
	public String getName() { return this.getDescription().getName(); }
	public Server getServer() { return Bukkit.getServer(); }
	public FileConfiguration getConfig() { return this.config; }

	public PluginCommand getCommand(String name) {
		if (((Map<?, ?>) this.yml.get("commands")).containsKey(name)) {
			this.commands.putIfAbsent(name, new PluginCommand());
		}
		return this.commands.get(name);
	}

	/**
	 * These write nothing; Bukkit saves config.yml.
	 */
	public void saveDefaultConfig() {}
	public void saveConfig() {}
	public void onEnable() {}
	public void onDisable() {}
}
