/*
 * IDStack turns a numeric id into a Material and hands off to Stack, which builds the stack with
 * the given amount and data and sets its display name through the item meta.
 */
package de.Torrotor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the named items of the menu.
 */
public class Helper {

	public static ItemStack IDStack(String name, int id, int amount, short data) {
		return Stack(name, Material.getMaterial(id), amount, data);
	}
	
	public static ItemStack Stack(String name, Material material, int amount, int data) {
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
	
}
