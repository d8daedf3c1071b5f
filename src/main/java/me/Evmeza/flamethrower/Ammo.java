/*
 * Tracks each player's flame thrower ammo and reload state as player metadata under this plugin.
 * Callers read and write the count through getAmmo and setAmmo. reload flags the player as
 * reloading and schedules a refill to the maximum for later.
 */
package me.Evmeza.flamethrower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitScheduler;

public class Ammo {
	/**
	 * Copied from FlameThrower's static fields once, when this class is first initialized, so
	 * later changes there do not reach these copies.
	 */
	private static int maxAmmo = FlameThrower.maxAmmo;
	private static double reloadSeconds = FlameThrower.reloadSeconds;
	
	//functions:
	
	public static int getAmmo(final Player player) {
		int ammo = maxAmmo;
		if(player.hasMetadata("flameThrowerAmmo")) {
			ammo = player.getMetadata("flameThrowerAmmo").get(0).asInt();
		} else {
			// A player with no stored count is treated as full, and that maximum is stored for
			// them.
			setAmmo(player, maxAmmo);
		}
		return ammo;
	}
	public static void setAmmo(final Player player, final int number) {
		player.setMetadata("flameThrowerAmmo", new FixedMetadataValue(Main.getPlugin(), number));
	}

	@SuppressWarnings("deprecation")
	public static void reload(final Player player) {
		//is player already reloading?
		if(player.hasMetadata("flameThrowerReloading") && player.getMetadata("flameThrowerReloading").get(0).asBoolean()) return;
		
		//set reloading=true
		player.setMetadata("flameThrowerReloading", new FixedMetadataValue(Main.getPlugin(), true));
		//tell player
		ActionBar.sendActionBar(player, ChatColor.DARK_RED + "Empty! Reloading!");
		
		//set ammo to max after reload seconds
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		// The delay is seconds times 20 ticks, truncated, so 3.5 seconds gives a 70-tick wait
		// before the refill runs.
		scheduler.scheduleSyncDelayedTask(Main.getPlugin(), new BukkitRunnable() {
			@Override
			public void run() {
				setAmmo(player, maxAmmo);
				ActionBar.sendActionBar(player, ChatColor.GREEN + "Reloaded!");
				player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
				
				//set reloading=false
				player.setMetadata("flameThrowerReloading", new FixedMetadataValue(Main.getPlugin(), false));
			}
		}, (long) (reloadSeconds*20));
	}
}
