// WorldGuard stand-in.
package com.sk89q.worldguard.bukkit;

public abstract class WorldGuardPlugin extends org.bukkit.plugin.java.JavaPlugin {
	/**
	 * Abstract here with no lookup, unlike WorldGuard, whose plugin class returns the region
	 * manager kept for that world.
	 */
	public abstract com.sk89q.worldguard.protection.managers.RegionManager getRegionManager(org.bukkit.World world);
}
