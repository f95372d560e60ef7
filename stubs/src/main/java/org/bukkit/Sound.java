// Stand-in for the server's Bukkit API.
package org.bukkit;

public enum Sound {
	LEVEL_UP, NOTE_BASS, ANVIL_LAND, ANVIL_BREAK
}
