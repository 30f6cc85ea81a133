package de.evrinor.hidenseek.commands;

import de.evrinor.hidenseek.main.Main;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Stores the game spawn under spawn.world, spawn.x, spawn.y and spawn.z, where Start, Stop and
 * JoinEvent read it.
 */
public class Locations {

	public static void hidenseekspawn(Player p) {
		FileConfiguration config = Main.getPlugin().getConfig();
		Location loc = p.getLocation();

		config.set("spawn.world", loc.getWorld().getName());
		config.set("spawn.x", loc.getX());
		config.set("spawn.y", loc.getY());
		config.set("spawn.z", loc.getZ());
		Main.getPlugin().saveConfig();

		p.sendMessage("§aDer Spawnpunkt für Hide And Seek wurde gesetzt.");
	}
}
