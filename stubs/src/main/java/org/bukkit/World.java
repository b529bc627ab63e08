// Bukkit stand-in.
package org.bukkit;

public interface World {
	void setTime(long time);
	<T> T spawn(Location location, Class<T> type);
}
