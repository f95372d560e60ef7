/*
 * Plugin entry point: on enable it binds both command names to the clouds command, registers the
 * click, close and move listeners, and writes the config with its defaults filled in.
 */
package de.Torrotor;

import de.Torrotor.commands.CMD_Clouds;
import de.Torrotor.events.EVENT_InvClick;
import de.Torrotor.events.EVENT_InvClose;
import de.Torrotor.events.EVENT_Move;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String Prefix = "§7» §a§lClouds §8";
	public static String CloudsInv = "§7» §a§l§oClouds";
	/**
	 * Read once when the plugin object is created, before onEnable runs.
	 */
	public String Permission = getConfig().getString("Settings.Permission");
	
	/**
	 * Names of players whose menu is still being built; Clouds adds and removes them.
	 */
	public static ArrayList<String> inMenu = new ArrayList<String>();
	
	public void onEnable() {
		registerCommands();
		registerEvents();
		loadConfig();
		saveConfig();
	}
	
	public void onLoad() {
	
	}
	
	public void onDisable() {

	}
	
	public void registerCommands() {
		getCommand("clouds").setExecutor(new CMD_Clouds());
		getCommand("cloud").setExecutor(new CMD_Clouds());
	}
	
	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new EVENT_InvClose(), this);
		pm.registerEvents(new EVENT_InvClick(), this);
		pm.registerEvents(new EVENT_Move(), this);
	}
	
	public void loadConfig() {
		FileConfiguration cfg = getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	}
	
	
}
