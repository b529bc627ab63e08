/*
 * Handles a command for the plugin: a player sender is passed to the plugin's spawnMOB, and any
 * other sender gets a refusal message. Returning true every time keeps Bukkit from showing the
 * usage text.
 */
package me.seldevio.halloween;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class JackListener implements Listener, CommandExecutor {

	private Halloween plugin;

	public JackListener(Halloween plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			this.plugin.spawnMOB((Player) sender);
		} else {
			sender.sendMessage("Only players can use /spooky.");
		}
		return true;
	}
}
