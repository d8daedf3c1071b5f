//stand-in for Bukkit's BukkitScheduler: a tick is 50 ms
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Timer timer = new Timer(true);

	public void scheduleAsyncDelayedTask(final Plugin plugin, final Runnable task, final long delay) {
		timer.schedule(new TimerTask() {
			public void run() {
				task.run();
			}
		}, delay * 50);
	}
}
