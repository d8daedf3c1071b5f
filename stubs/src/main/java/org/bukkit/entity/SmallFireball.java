//stand-in for Bukkit's SmallFireball: prints its velocity and place when set
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * The setters here just store and print; Bukkit moves the real entity.
 */
public class SmallFireball {
	private Location location;
	private Vector velocity;

	public SmallFireball(final Location location, final Vector velocity) {
		this.location = location;
		this.velocity = velocity;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(final Location location) {
		this.location = location;
		System.out.println("fireball at " + location);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(final Vector velocity) {
		this.velocity = velocity;
		System.out.println("fireball velocity " + velocity);
	}
}
