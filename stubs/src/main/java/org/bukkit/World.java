// Stand-in for the server's Bukkit API.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(name + " shows " + effect + " at " + location);
	}

}
