// Stand-in for the server's Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps no slot, click type or view, unlike Bukkit's event, so a handler sees only these four
 * values.
 */
public class InventoryClickEvent {

	private final Player who;
	private final Inventory top, clicked;
	private final ItemStack item;
	private boolean cancelled;

	public InventoryClickEvent(Player who, Inventory top, Inventory clicked, ItemStack item) {
		this.who = who;
		this.top = top;
		this.clicked = clicked;
		this.item = item;
	}

	public Player getWhoClicked() {
		return who;
	}

	// The window's top inventory, wherever the click was
	public Inventory getInventory() {
		return top;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public ItemStack getCurrentItem() {
		return item;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
