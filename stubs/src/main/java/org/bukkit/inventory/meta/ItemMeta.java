//stand-in for Bukkit's ItemMeta
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * No getDisplayName or hasDisplayName, unlike Bukkit's ItemMeta.
 */
public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public void setDisplayName(final String displayName) {
		this.displayName = displayName;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(final List<String> lore) {
		this.lore = lore;
	}

	public String toString() {
		return displayName + " " + lore;
	}
}
