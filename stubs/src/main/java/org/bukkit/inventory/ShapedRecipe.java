//stand-in for Bukkit's ShapedRecipe
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] rows;

	public ShapedRecipe(final ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}

	public void shape(final String... rows) {
		this.rows = rows;
	}

	public void setIngredient(final char key, final Material material) {
		ingredients.put(key, material);
	}

	/**
	 * Matches only a full 3x3 grid in one fixed placement, with unset keys counted as AIR; the
	 * game also matches shifted or mirrored shapes.
	 */
	public boolean matches(final String[] names) {
		for (int i = 0; i < 9; i++) {
			if (!names[i].equals(ingredients.getOrDefault(rows[i / 3].charAt(i % 3), Material.AIR).name())) {
				return false;
			}
		}
		return true;
	}
}
