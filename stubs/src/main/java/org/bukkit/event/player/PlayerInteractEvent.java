// Bukkit stand-in.
package org.bukkit.event.player;

public interface PlayerInteractEvent {
	org.bukkit.entity.Player getPlayer();
	org.bukkit.event.block.Action getAction();
	org.bukkit.block.Block getClickedBlock();
}
