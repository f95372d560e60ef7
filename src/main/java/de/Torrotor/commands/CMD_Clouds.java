/*
 * Handles the clouds command: a player with the configured permission gets the menu through a new
 * Clouds instance, and everyone else gets a message.
 */
package de.Torrotor.commands;

import de.Torrotor.Clouds;
import de.Torrotor.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Clouds implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission(Main.getPlugin(Main.class).Permission)) {
				new Clouds(p).start();
			} else {
				p.sendMessage(Main.Prefix + "You don't have enough permission!");
			}
		} else {
			sender.sendMessage("You have to be a player to do that!");
		}
		// Returning true in every case keeps Bukkit from also sending the usage text.
		return true;
	}

}
