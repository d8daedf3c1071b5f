//stand-in for Bukkit's FileConfiguration
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	/**
	 * A missing or non-numeric path throws here and in getDouble, unlike Bukkit, which returns 0.
	 */
	public int getInt(final String path) {
		return ((Number) get(path)).intValue();
	}

	public double getDouble(final String path) {
		return ((Number) get(path)).doubleValue();
	}
}
