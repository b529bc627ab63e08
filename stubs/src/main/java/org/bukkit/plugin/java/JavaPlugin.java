// Bukkit stand-in: a plugin that reads its own plugin.yml and config.yml from the class path.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> yml = this.load("plugin.yml");
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	private Map<String, Object> load(String name) { return new Yaml().load(this.getClass().getClassLoader().getResourceAsStream(name)); }
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(this.yml); }
	public String getName() { return this.getDescription().getName(); }
	public Server getServer() { return Bukkit.getServer(); }

	public PluginCommand getCommand(String name) {
		if (((Map<?, ?>) this.yml.get("commands")).containsKey(name) && !this.commands.containsKey(name)) {
			this.commands.put(name, new PluginCommand());
		}
		return this.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (this.config == null) {
			this.config = new FileConfiguration(this.load("config.yml"));
		}
		return this.config;
	}

	// Writing config.yml to the data folder is the host's file handling, not rebuilt here.
	public void saveDefaultConfig() {}
	public void saveConfig() {}
	public void onEnable() {}
	public void onDisable() {}
}
