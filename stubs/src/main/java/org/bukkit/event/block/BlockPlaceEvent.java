//stand-in for Bukkit's BlockPlaceEvent
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	/**
	 * Carries only the player.
	 */
	public BlockPlaceEvent(final Player player) {
		super(player);
	}
}
