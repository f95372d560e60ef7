// Stand-in for the server's Bukkit API.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	public static BukkitScheduler Scheduler = new BukkitScheduler();
	public static PluginManager Manager = new PluginManager();

	/**
	 * Drops the holder and takes any size, unlike Bukkit, which keeps the holder and wants a
	 * multiple of 9.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static BukkitScheduler getScheduler() {
		return Scheduler;
	}

	public static PluginManager getPluginManager() {
		return Manager;
	}

}
