// Bukkit stand-in.
package org.bukkit.event.entity;

public interface CreatureSpawnEvent {
	org.bukkit.entity.LivingEntity getEntity();
}
