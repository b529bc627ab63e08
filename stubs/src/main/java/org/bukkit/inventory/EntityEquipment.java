// Bukkit stand-in.
package org.bukkit.inventory;

public interface EntityEquipment {
	void setHelmet(ItemStack helmet);
	void setHelmetDropChance(float chance);
}
