// Stand-in for the server's Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

// Counts server ticks, 20 a second
public class BukkitScheduler {

	private final List<BukkitTask> tasks = new ArrayList<>();
	private long now;

	// A delay of 0 runs on the next tick
	public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable run, long delay, long period) {
		BukkitTask task = new BukkitTask(run, now + Math.max(delay, 1), period);
		tasks.add(task);
		return task;
	}

	public void tick() {
		now++;
		for(BukkitTask task : new ArrayList<>(tasks)) task.tick(now);
		tasks.removeIf(task -> task.cancelled);
	}

}
