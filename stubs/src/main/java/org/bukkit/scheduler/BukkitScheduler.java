//stand-in for Bukkit's BukkitScheduler: a tick is 50 ms, a task runs under the server lock
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Timer timer = new Timer(true);

	public void scheduleSyncDelayedTask(final Plugin plugin, final Runnable task, final long delay) {
		timer.schedule(new TimerTask() {
			public void run() {
				synchronized (Bukkit.getServer()) {
					task.run();
				}
			}
		}, delay * 50);
	}
}
