//stand-in for Bukkit's Event
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	private final Player player;
	private boolean cancelled;

	protected Event(final Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Any event can be cancelled here; in Bukkit only Cancellable events can.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(final boolean cancelled) {
		this.cancelled = cancelled;
	}
}
