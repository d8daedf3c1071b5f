//stand-in for Bukkit's Player: prints what it is sent
package org.bukkit.entity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<>();
	private final String name;
	private final Map<String, MetadataValue> metadata = new ConcurrentHashMap<>();
	private final Inventory inventory = new Inventory();

	public Player(final String name) {
		this.name = name;
	}

	public void sendMessage(final String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(final String permission) {
		return permissions.contains(permission);
	}

	public boolean hasMetadata(final String key) {
		return metadata.containsKey(key);
	}

	/**
	 * A missing key gives a list holding null; Bukkit gives an empty list.
	 */
	public List<MetadataValue> getMetadata(final String key) {
		return Collections.singletonList(metadata.get(key));
	}

	public void setMetadata(final String key, final MetadataValue value) {
		metadata.put(key, value);
	}

	/**
	 * Fixed at 0, 64, 0, not the player's real position.
	 */
	public Location getLocation() {
		return new Location(0, 64, 0);
	}

	public void playSound(final Location location, final Sound sound, final float volume, final float pitch) {
		System.out.println("[" + name + " sound] " + sound);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.isEmpty() ? null : inventory.get(0);
	}

	/**
	 * Ignores the type and always gives a fireball at 0, 65.62, 0 moving (0, 0, 1).
	 */
	public SmallFireball launchProjectile(final Class<SmallFireball> type) {
		return new SmallFireball(new Location(0, 65.62, 0), new Vector(0, 0, 1));
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void sendMessage(final ChatMessageType type, final BaseComponent... components) {
			System.out.println("[" + name + " action bar] " + BaseComponent.toLegacyText(components));
		}
	}
}
