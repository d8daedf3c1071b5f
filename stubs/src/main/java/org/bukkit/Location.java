//stand-in for Bukkit's Location
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {
	public Location(final double x, final double y, final double z) {
		super(x, y, z);
	}

	/**
	 * Returns a new Location and leaves this one as is, unlike Bukkit, whose subtract changes and
	 * returns this Location.
	 */
	public Location subtract(final double dx, final double dy, final double dz) {
		return new Location(x - dx, y - dy, z - dz);
	}
}
