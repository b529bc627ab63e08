// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public interface Block {
	Material getType();
	void setType(Material type);
	Location getLocation();
	void setMetadata(String key, org.bukkit.metadata.FixedMetadataValue value);
	boolean hasMetadata(String key);
}
