//stand-in for Bukkit's CraftItemEvent
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event {
	private final Recipe recipe;

	public CraftItemEvent(final Player player, final Recipe recipe) {
		super(player);
		this.recipe = recipe;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	/**
	 * Returns Player here; Bukkit's returns a HumanEntity.
	 */
	public Player getWhoClicked() {
		return getPlayer();
	}
}
