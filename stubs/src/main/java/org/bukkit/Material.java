// Stand-in for the server's Bukkit API.
package org.bukkit;

public enum Material {
	/**
	 * Holds only four materials, unlike Bukkit's full list, so any other id gives null here.
	 */
	AIR(0), STAINED_GLASS_PANE(160), BARRIER(166), INK_SACK(351);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for(Material material : values()) {
			if(material.id == id) return material;
		}
		return null;
	}

}
