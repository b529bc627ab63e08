// Bukkit stand-in.
package org.bukkit.entity;

public interface Monster extends LivingEntity {}
