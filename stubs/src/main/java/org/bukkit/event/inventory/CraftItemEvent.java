//stand-in for Bukkit's CraftItemEvent
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class CraftItemEvent extends Event {
	public CraftItemEvent(final Player player) {
		super(player);
	}

	public Player getWhoClicked() {
		return getPlayer();
	}
}
