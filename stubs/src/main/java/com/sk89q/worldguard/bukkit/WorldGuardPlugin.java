// WorldGuard stand-in.
package com.sk89q.worldguard.bukkit;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

public abstract class WorldGuardPlugin extends JavaPlugin {
	public abstract RegionManager getRegionManager(World world);
}
