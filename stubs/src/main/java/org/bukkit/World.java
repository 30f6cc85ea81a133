// Stand-in for Bukkit's World: the one world of the stand-in server, with its spawn point.
package org.bukkit;

public class World {

	final String name;
	final Location spawn;

	World(String name, double x, double y, double z) {
		this.name = name;
		spawn = new Location(this, x, y, z);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn;
	}
}
