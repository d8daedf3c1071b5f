//stand-in for Bukkit's ChatColor
package org.bukkit;

/**
 * Only seven colours here, unlike Bukkit's full set.
 */
public enum ChatColor {
	DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(final char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
