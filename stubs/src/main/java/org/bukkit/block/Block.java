// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.metadata.FixedMetadataValue;

public interface Block {
	Material getType();
	void setType(Material type);
	Location getLocation();
	void setMetadata(String key, FixedMetadataValue value);
	boolean hasMetadata(String key);
}
