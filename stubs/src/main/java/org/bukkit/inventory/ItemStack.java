// Stand-in for the server's Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short data;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Gives the stored meta itself; Bukkit gives a copy, which only setItemMeta applies.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return amount + " " + type + ":" + data + " " + meta.getDisplayName();
	}

}
