// Bukkit stand-in.
package org.bukkit;

public interface World {
	void setTime(long time);
	<T extends org.bukkit.entity.LivingEntity> T spawn(Location location, Class<T> type);
}
