// Bukkit stand-in.
package org.bukkit.inventory;

public interface PlayerInventory {
	ItemStack[] getContents();
	ItemStack[] getArmorContents();
	void setContents(ItemStack[] items);
	void setArmorContents(ItemStack[] items);
}
