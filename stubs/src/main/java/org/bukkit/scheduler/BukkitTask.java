// Stand-in for the server's Bukkit API.
package org.bukkit.scheduler;

/**
 * Concrete class; Bukkit's BukkitTask is an interface.
 */
public class BukkitTask {

	private final Runnable run;
	private final long period;
	private long next;
	boolean cancelled;

	BukkitTask(Runnable run, long next, long period) {
		this.run = run;
		this.next = next;
		this.period = period;
	}

	public void cancel() {
		cancelled = true;
	}

	void tick(long now) {
		if(cancelled || now < next) return;
		next = now + period;
		run.run();
	}

}
