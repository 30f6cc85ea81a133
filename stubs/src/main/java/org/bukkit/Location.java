// Stand-in for Bukkit's Location, so the plug-in runs without a Minecraft server.
package org.bukkit;

public class Location {

	final World world;
	final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
