//stand-in for Bukkit's Inventory
package org.bukkit.inventory;

import java.util.ArrayList;

public class Inventory extends ArrayList<ItemStack> {
	public void addItem(final ItemStack item) {
		add(item);
	}
}
