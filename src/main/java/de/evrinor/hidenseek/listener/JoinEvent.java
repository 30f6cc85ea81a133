/*
 * On join, gives the player the shared scoreboard. During a round the player becomes a spectator;
 * otherwise they are moved to the configured spawn in adventure mode with health 20.
 */
package de.evrinor.hidenseek.listener;

import de.evrinor.hidenseek.main.Main;
import de.evrinor.hidenseek.program.Scoreboards;
import de.evrinor.hidenseek.program.Start;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

	/**
	 * Read once when Main.onEnable creates this listener, which is after the plugin field has been
	 * set.
	 */
	FileConfiguration config = Main.getPlugin().getConfig();

	@EventHandler
	public void HandleJoinEvent(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		p.setScoreboard(Scoreboards.board());

		if (Start.getStarted()) {
			p.sendMessage("§cDas Spiel hat bereits gestartet. Du musst warten, bis das Spiel vorbei ist, um mitzuspielen.");
			p.setGameMode(GameMode.SPECTATOR);
		} else {
			// Uses the same spawn.world/x/y/z keys that Start.startGame checks before a round
			// begins.
			p.teleport(new Location(Bukkit.getWorld(config.getString("spawn.world")), config.getDouble("spawn.x"), config.getDouble("spawn.y"), config.getDouble("spawn.z")));
			p.setGameMode(GameMode.ADVENTURE);
			p.setHealth(20);
		}
	}
}
