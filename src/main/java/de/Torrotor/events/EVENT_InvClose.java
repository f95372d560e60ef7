/*
 * Cancels the player's menu build on any inventory close; a new Clouds is enough because running
 * timers are looked up by player.
 */
package de.Torrotor.events;

import de.Torrotor.Clouds;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class EVENT_InvClose implements Listener {

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		Player p = (Player)e.getPlayer();
		new Clouds(p).stop();
	}
	
}
