/*
 * Plugin entry point. onEnable stores this instance in the static plugin field, which the other
 * classes reach through getPlugin, then wires up the flame thrower's command, resources and event
 * listener. onDisable only logs.
 */
package me.Evmeza.flamethrower;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	
	@Override
	public void onEnable() {
		// This has to be set first, because FlameThrower.init and Ammo reach the plugin through
		// getPlugin.
		plugin = this;
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " has been enabled!");
		
		//register events and commands
		FlameThrower flameThrower = new FlameThrower();
		ActionBar actionBar = new ActionBar();
		// The command executor is set before init runs, while the listener is registered only
		// after init has built the item and recipe.
		this.getCommand("flamethrower").setExecutor(flameThrower);
		
		//initialise resources
		flameThrower.init();
		actionBar.init();
		
		//register listeners
		registerEvents(this, flameThrower);
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " v" + pdfFile.getVersion() + " has been disabled!");
	}
	
	public static Main getPlugin() {
		return plugin;
	}
	
	public static void registerEvents(final Plugin plugin, final Listener ... listeners){
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}
}
