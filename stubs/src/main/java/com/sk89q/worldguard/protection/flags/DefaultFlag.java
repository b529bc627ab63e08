// WorldGuard stand-in.
package com.sk89q.worldguard.protection.flags;

public class DefaultFlag {
	public static final StateFlag BUILD = new StateFlag();
}
