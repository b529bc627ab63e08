// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public interface LivingEntity {
	org.bukkit.inventory.EntityEquipment getEquipment();
	Location getLocation();
	World getWorld();
}
