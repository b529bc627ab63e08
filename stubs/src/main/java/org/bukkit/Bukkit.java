// Bukkit stand-in.
package org.bukkit;

public class Bukkit {
	private static Server server;
	/**
	 * Overwrites silently; real Bukkit throws if a server is already set.
	 */
	public static void setServer(Server server) { Bukkit.server = server; }
	public static Server getServer() { return server; }
	public static org.bukkit.scheduler.BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static World getWorld(String name) { return server.getWorld(name); }
}
