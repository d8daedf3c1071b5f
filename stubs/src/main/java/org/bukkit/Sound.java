//stand-in for Bukkit's Sound
package org.bukkit;

public enum Sound {
	FIRE_IGNITE, FIZZ, SUCCESSFUL_HIT
}
