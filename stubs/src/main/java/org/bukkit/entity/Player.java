// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private final World world;
	private final List<String> permissions;
	private final Inventory own = new Inventory(36, "Inventory");
	private Inventory window;
	private double x = 0, y = 64, z = 0;

	public Player(String name, World world, List<String> permissions) {
		super(name);
		this.world = world;
		this.permissions = permissions;
	}

	/**
	 * Only the names given at join count here; Bukkit also grants a permission by its default,
	 * such as to operators, and through parent permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public World getWorld() {
		return world;
	}

	// A copy: moving it does not move the player
	public Location getLocation() {
		return new Location(x, y, z);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(getName() + " hears " + sound);
	}

	/**
	 * An open window is replaced here without an InventoryCloseEvent, whereas a server closes it
	 * first and fires that event.
	 */
	public void openInventory(Inventory inventory) {
		window = inventory;
		System.out.println(getName() + " opens window " + inventory.getName());
	}

	public void closeInventory() {
		if(window == null) return;
		Bukkit.Manager.callEvent(new InventoryCloseEvent(this));
		System.out.println(getName() + " closes window " + window.getName());
		window = null;
	}

	// What the console plays: a click in the open window, a step, a look at the window

	public void click(int slot) {
		if(window == null) {
			System.out.println(getName() + " has no window open");
			return;
		}
		int size = window.getSize();
		// Slots past the window are the player's own 36; -999 is outside any window
		Inventory clicked = slot == -999 ? null : slot < size ? window : own;
		ItemStack item = null;
		if(clicked != null) {
			item = clicked.getItem(slot < size ? slot : slot - size);
			// A server gives AIR for an empty slot
			if(item == null) item = new ItemStack(Material.AIR, 0, (short) 0);
		}
		InventoryClickEvent e = new InventoryClickEvent(this, window, clicked, item);
		Bukkit.Manager.callEvent(e);
		if(e.isCancelled()) System.out.println(getName() + "'s click is cancelled");
	}

	public void move(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		Bukkit.Manager.callEvent(new PlayerMoveEvent(this));
	}

	public void look() {
		System.out.println(getName() + " sees " + (window == null ? "no window" : "window " + window.getName()));
		for(int i = 0; window != null && i < window.getSize(); i++) {
			if(window.getItem(i) != null) System.out.println(i + " " + window.getItem(i));
		}
	}

}
