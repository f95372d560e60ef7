/*
 * Turns clicks in the clouds menu into an effect choice. The menu is recognised by its title, and
 * every click while it is open is cancelled, so no item can be moved. A dye whose name matches an
 * effect name puts the player's name in that effect's list and removes it from the others, so
 * after any choice the player is in one list at most; the barrier removes it from all of them.
 * Each choice closes the menu, which fires the close listener and cancels any build still running.
 */
package de.Torrotor.events;

import de.Torrotor.Clouds;
import de.Torrotor.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class EVENT_InvClick implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		// A click outside any inventory window has no clicked inventory and is ignored.
		if(e.getClickedInventory() == null) return;
		// getInventory returns the top inventory, so clicks in the player's own inventory are also
		// cancelled while the menu is open.
		if(e.getInventory().getName().equalsIgnoreCase(Main.CloudsInv)) {
			// Cancelled before any item check, so clicks on filler panes and empty slots simply do
			// nothing.
			e.setCancelled(true);
			// Both type and name must match; for example, a dye named "§2Slime" fails here and is
			// handled by the next block.
			if(e.getCurrentItem().getType() == Material.INK_SACK && Clouds.Love.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3.0F, 3.0F);
				// The contains check keeps a second click from adding the name twice; remove()
				// drops only one copy, so a duplicate would keep the effect after the player
				// switches.
				if(Clouds.inLove.contains(p.getName())) {
					p.closeInventory();
				} else {
					Clouds.inLove.add(p.getName());
				}
				Clouds.inSlime.remove(p.getName());
				Clouds.inFire.remove(p.getName());
				Clouds.inSnow.remove(p.getName());
				Clouds.inAngry.remove(p.getName());
				Clouds.inSmoke.remove(p.getName());
				Clouds.inLava.remove(p.getName());
			}
			if(e.getCurrentItem().getType() == Material.INK_SACK && Clouds.Slime.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3.0F, 3.0F);
				Clouds.inLove.remove(p.getName());
				if(Clouds.inSlime.contains(p.getName())) {
					p.closeInventory();
				} else {
					Clouds.inSlime.add(p.getName());
				}
				Clouds.inFire.remove(p.getName());
				Clouds.inSnow.remove(p.getName());
				Clouds.inAngry.remove(p.getName());
				Clouds.inSmoke.remove(p.getName());
				Clouds.inLava.remove(p.getName());
			}
			if(e.getCurrentItem().getType() == Material.INK_SACK && Clouds.Fire.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3.0F, 3.0F);
				Clouds.inLove.remove(p.getName());
				Clouds.inSlime.remove(p.getName());
				if(Clouds.inFire.contains(p.getName())) {
					p.closeInventory();
				} else {
					Clouds.inFire.add(p.getName());
				}
				Clouds.inSnow.remove(p.getName());
				Clouds.inAngry.remove(p.getName());
				Clouds.inSmoke.remove(p.getName());
				Clouds.inLava.remove(p.getName());
			}
			if(e.getCurrentItem().getType() == Material.INK_SACK && Clouds.Snow.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3.0F, 3.0F);
				Clouds.inLove.remove(p.getName());
				Clouds.inSlime.remove(p.getName());
				Clouds.inFire.remove(p.getName());
				if(Clouds.inSnow.contains(p.getName())) {
					p.closeInventory();
				} else {
					Clouds.inSnow.add(p.getName());
				}
				Clouds.inAngry.remove(p.getName());
				Clouds.inSmoke.remove(p.getName());
				Clouds.inLava.remove(p.getName());
			}
			if(e.getCurrentItem().getType() == Material.INK_SACK && Clouds.Angry.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3.0F, 3.0F);
				Clouds.inLove.remove(p.getName());
				Clouds.inSlime.remove(p.getName());
				Clouds.inFire.remove(p.getName());
				Clouds.inSnow.remove(p.getName());
				if(Clouds.inAngry.contains(p.getName())) {
					p.closeInventory();
				} else {
					Clouds.inAngry.add(p.getName());
				}
				Clouds.inSmoke.remove(p.getName());
				Clouds.inLava.remove(p.getName());
			}
			if(e.getCurrentItem().getType() == Material.INK_SACK && Clouds.Smoke.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3.0F, 3.0F);
				Clouds.inLove.remove(p.getName());
				Clouds.inSlime.remove(p.getName());
				Clouds.inFire.remove(p.getName());
				Clouds.inSnow.remove(p.getName());
				Clouds.inAngry.remove(p.getName());
				if(Clouds.inSmoke.contains(p.getName())) {
					p.closeInventory();
				} else {
					Clouds.inSmoke.add(p.getName());
				}
				Clouds.inLava.remove(p.getName());
			}
			// Lava is the last choice, so every other list is cleared before it is added.
			if(e.getCurrentItem().getType() == Material.INK_SACK && Clouds.Lava.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 3.0F, 3.0F);
				Clouds.inLove.remove(p.getName());
				Clouds.inSlime.remove(p.getName());
				Clouds.inFire.remove(p.getName());
				Clouds.inSnow.remove(p.getName());
				Clouds.inAngry.remove(p.getName());
				Clouds.inSmoke.remove(p.getName());
				if(Clouds.inLava.contains(p.getName())) {
					p.closeInventory();
				} else {
					Clouds.inLava.add(p.getName());
				}
			}
			// The remove option clears the player from all seven lists, so the move listener shows
			// nothing for them.
			if(e.getCurrentItem().getType() == Material.BARRIER && Clouds.Remove.equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 3.0F, 3.0F);
				Clouds.inLove.remove(p.getName());
				Clouds.inSlime.remove(p.getName());
				Clouds.inFire.remove(p.getName());
				Clouds.inSnow.remove(p.getName());
				Clouds.inAngry.remove(p.getName());
				Clouds.inSmoke.remove(p.getName());
				Clouds.inLava.remove(p.getName());
			}
		}
	}
	
	
	
}
