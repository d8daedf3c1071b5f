//stand-in for Bukkit's BukkitRunnable
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
}
