//stand-in for Bukkit's Vector, and the base of Location
package org.bukkit.util;

public class Vector {
	protected double x;
	protected double y;
	protected double z;

	public Vector(final double x, final double y, final double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(final double factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}

	public String toString() {
		return x + "," + y + "," + z;
	}
}
