// Bukkit stand-in.
package org.bukkit.entity;

public interface Zombie extends Monster {
	void setCustomName(String name);
	void setCustomNameVisible(boolean visible);
	void setVillager(boolean villager);
}
