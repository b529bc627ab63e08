// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.EntityEquipment;

public interface LivingEntity {
	EntityEquipment getEquipment();
	Location getLocation();
	World getWorld();
}
