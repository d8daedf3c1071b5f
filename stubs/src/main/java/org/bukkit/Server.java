//stand-in for a Minecraft server: enables plugins/*.jar, runs console lines
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server implements CommandSender {
	private final File folder;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(final File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public static void main(final String[] args) throws Exception {
		Server server = new Server(new File("."));
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.enable(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.run(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	public void enable(final File source) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(source, new File(folder, "plugins"));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public synchronized void run(final String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (words.length < 2 || player == null && !words[1].equals("join")) {
			dispatch(this, words, 0);
		} else if (words[1].equals("join")) {
			players.put(words[0], new Player(words[0]));
		} else if (words[1].equals("perm")) {
			player.permissions.add(words[2]);
		} else if (words[1].equals("hold")) {
			player.getInventory().add(0, new ItemStack(Material.valueOf(words[2]), 1));
		} else if (words[1].matches("right|left")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, words[1].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR));
		} else if (words[1].equals("place")) {
			System.out.println(pluginManager.callEvent(new BlockPlaceEvent(player)).isCancelled() ? "not placed" : "placed");
		} else if (words[1].equals("craft")) {
			craft(player, Arrays.copyOfRange(words, 2, 11));
		} else if (words[1].equals("inv")) {
			player.getInventory().forEach(System.out::println);
		} else {
			dispatch(player, words, 1);
		}
	}

	private void dispatch(final CommandSender sender, final String[] words, final int first) {
		String label = words[first].replaceFirst("^/", "");
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(label);
			if (command != null) {
				command.execute(sender, label, Arrays.copyOfRange(words, first + 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + label);
	}

	private void craft(final Player player, final String[] names) throws Exception {
		for (ShapedRecipe recipe : recipes) {
			if (recipe.matches(names)) {
				if (pluginManager.callEvent(new CraftItemEvent(player, recipe)).isCancelled()) {
					System.out.println("craft cancelled");
				} else {
					player.getInventory().addItem(recipe.getResult());
					System.out.println("crafted " + recipe.getResult());
				}
				return;
			}
		}
		System.out.println("no recipe");
	}

	public void sendMessage(final String message) {
		System.out.println(message);
	}

	public boolean hasPermission(final String permission) {
		return true;
	}

	public void addRecipe(final ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	/**
	 * Exact, case-sensitive lookup among joined players, unlike Bukkit's getPlayer, which also
	 * matches a name prefix ignoring case.
	 */
	public Player getPlayer(final String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
