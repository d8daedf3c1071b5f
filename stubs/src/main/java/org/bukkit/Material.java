//stand-in for Bukkit's Material
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, DISPENSER, GOLD_INGOT, STONE_BUTTON, TRIPWIRE_HOOK
}
