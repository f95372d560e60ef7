// Stand-in for the server's Bukkit API.
package org.bukkit;

public enum Effect {
	HEART, SLIME, LAVADRIP, SNOWBALL_BREAK, VILLAGER_THUNDERCLOUD, SMOKE, LAVA_POP
}
