// Stand-in for the server's Bukkit API.
package org.bukkit;

public class Location {

	private double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// Moves this location, as Bukkit's does, and returns it
	public Location subtract(double x, double y, double z) {
		this.x -= x;
		this.y -= y;
		this.z -= z;
		return this;
	}

	public String toString() {
		return x + " " + y + " " + z;
	}

}
