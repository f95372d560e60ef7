/*
 * Builds a 27-slot selection menu for one player and fills it on a repeating timer, so the items
 * appear one at a time with a sound each. start() opens the menu and stores the timer in a static
 * map keyed by player, so stop() on any other instance for the same player can cancel it. The
 * static name lists hold each player's chosen effect; the click listener writes them and the move
 * listener reads them.
 */
package de.Torrotor;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitTask;

public class Clouds {

	/**
	 * Display names of the menu items; the click listener finds the choice by comparing an item's
	 * name to these, ignoring case.
	 */
	public static String Love = "§4Love";
	public static String Slime = "§2Slime";
	public static String Fire = "§5Fire";
	public static String Snow = "§bSnow";
	public static String Angry = "§aAngry";
	public static String Smoke = "§eSmoke";
	public static String Lava = "§6Lava";
	public static String Remove = "§c§lEntfernen!";
	
	/**
	 * Names of players who picked each effect; the click listener keeps a player in one list at
	 * most.
	 */
	public static ArrayList<String> inLove = new ArrayList<String>();
	public static ArrayList<String> inSlime = new ArrayList<String>();
	public static ArrayList<String> inFire = new ArrayList<String>();
	public static ArrayList<String> inSnow = new ArrayList<String>();
	public static ArrayList<String> inAngry = new ArrayList<String>();
	public static ArrayList<String> inSmoke = new ArrayList<String>();
	public static ArrayList<String> inLava = new ArrayList<String>();
	
	private Inventory inventory = Bukkit.createInventory(null, 27, Main.CloudsInv);
	
	/**
	 * Running build timers, one per player; start() will not run while the player has an entry.
	 */
	private static HashMap<Player, BukkitTask> countdown = new HashMap<Player, BukkitTask>();
	
	private Player p;
	
	/**
	 * Counts down from 9 once per timer run: 8 fills the menu, 7 to 1 each add one item, and 0
	 * ends the build.
	 */
	public int count;
	
	public Clouds(Player p) {
		this.p = p;
		this.count = 9;
	}
	
	public void start() {
		// A second call while a build is running returns early, so this instance's menu is never
		// opened.
		if(countdown.containsKey(p)) return;
		
		// Builds the menu step by step, one item per timer run
		BukkitTask task = Bukkit.getScheduler().runTaskTimer(Main.getPlugin(Main.class), new Runnable() {
			@Override
			public void run() {
				// With a 3-tick period, the first run sets 8 and the ninth sets 0, about 24 ticks
				// later.
				count--;
				if(count == 8) {
					for(int i = 0; i < inventory.getContents().length; i++) {
						inventory.setItem(i, Helper.IDStack("§f", 160, 1, (short) 5));
					}
					inventory.setItem(22, Helper.Stack(Remove, Material.BARRIER, 1, 0));
				}
				if(count == 7) {
					inventory.setItem(10, Helper.IDStack(Love, 351, 1, (short) 1));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3.0F, 3.0F);
				}
				if(count == 6) {
					inventory.setItem(11, Helper.IDStack(Slime, 351, 1, (short) 2));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3.0F, 3.0F);
				}
				if(count == 5) {
					inventory.setItem(12, Helper.IDStack(Fire, 351, 1, (short) 5));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3.0F, 3.0F);
				}
				if(count == 4) {
					inventory.setItem(13, Helper.IDStack(Snow, 351, 1, (short) 6));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3.0F, 3.0F);
				}
				if(count == 3) {
					inventory.setItem(14, Helper.IDStack(Angry, 351, 1, (short) 10));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3.0F, 3.0F);
				}
				if(count == 2) {
					inventory.setItem(15, Helper.IDStack(Smoke, 351, 1, (short) 11));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3.0F, 3.0F);
				}
				if(count == 1) {
					inventory.setItem(16, Helper.IDStack(Lava, 351, 1, (short) 14));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 3.0F, 3.0F);
				}
				if(count == 0) {
					// Clearing both entries lets the player open the menu again.
					countdown.get(p).cancel();
					countdown.remove(p);
					Main.inMenu.remove(p.getName());
					return;
				}
			}
		}, 0L, 3L);
		// Stored before the scheduler's first run, so the count-0 step and stop() find this entry.
		countdown.put(p, task);
		Main.inMenu.add(p.getName());
		p.openInventory(inventory);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	}
	
	public void stop() {
		if(!countdown.containsKey(p)) return;
		Main.inMenu.remove(p.getName());
		countdown.get(p).cancel();
		countdown.remove(p);
	}
	
	
}
