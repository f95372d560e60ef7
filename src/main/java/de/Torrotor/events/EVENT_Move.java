/*
 * On each move event, plays the effect for every list that holds the player's name, at the
 * player's position raised by 2.4 blocks.
 */
package de.Torrotor.events;

import de.Torrotor.Clouds;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class EVENT_Move implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Each list is checked on its own, so a name in two lists would get both effects; the
		// click listener keeps it in one.
		if(Clouds.inLove.contains(p.getName())) {
			// Subtracting -2.4 from y adds 2.4: a player at y 64 gets the effect at y 66.4.
			p.getWorld().playEffect(p.getLocation().subtract(0.0, -2.4, 0.0), Effect.HEART, 3);
		}
		if(Clouds.inSlime.contains(p.getName())) {
			p.getWorld().playEffect(p.getLocation().subtract(0.0, -2.4, 0.0), Effect.SLIME, 3);
		}
		if(Clouds.inFire.contains(p.getName())) {
			p.getWorld().playEffect(p.getLocation().subtract(0.0, -2.4, 0.0), Effect.LAVADRIP, 3);
		}
		if(Clouds.inSnow.contains(p.getName())) {
			p.getWorld().playEffect(p.getLocation().subtract(0.0, -2.4, 0.0), Effect.SNOWBALL_BREAK, 3);
		}
		if(Clouds.inAngry.contains(p.getName())) {
			p.getWorld().playEffect(p.getLocation().subtract(0.0, -2.4, 0.0), Effect.VILLAGER_THUNDERCLOUD, 3);
		}
		if(Clouds.inSmoke.contains(p.getName())) {
			p.getWorld().playEffect(p.getLocation().subtract(0.0, -2.4, 0.0), Effect.SMOKE, 3);
		}
		if(Clouds.inLava.contains(p.getName())) {
			p.getWorld().playEffect(p.getLocation().subtract(0.0, -2.4, 0.0), Effect.LAVA_POP, 3);
		}
	}
	
}
