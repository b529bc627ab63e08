// WorldGuard stand-in.
package com.sk89q.worldguard.protection.managers;

public interface RegionManager {
	com.sk89q.worldguard.protection.ApplicableRegionSet getApplicableRegions(org.bukkit.Location location);
}
