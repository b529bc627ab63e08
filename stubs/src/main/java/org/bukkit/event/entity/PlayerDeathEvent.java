// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public interface PlayerDeathEvent {
	org.bukkit.entity.Player getEntity();
	List<ItemStack> getDrops();
}
