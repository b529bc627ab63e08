// WorldGuard stand-in.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.flags.StateFlag;

public interface ApplicableRegionSet {
	StateFlag.State getFlag(StateFlag flag);
}
