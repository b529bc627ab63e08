// Bukkit stand-in.
package org.bukkit.scheduler;

public interface BukkitScheduler {
	int scheduleSyncRepeatingTask(org.bukkit.plugin.java.JavaPlugin plugin, Runnable task, long delay, long period);
}
