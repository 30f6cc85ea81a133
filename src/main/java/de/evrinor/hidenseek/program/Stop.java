/*
 * Ends a round. It stops the heartbeat, clears the started flag, broadcasts a message for the
 * reason code and empties both teams. Five ticks later it returns every online player to the
 * configured spawn in adventure mode, with an empty inventory, health 20 and no potion effects.
 */
package de.evrinor.hidenseek.program;

import de.evrinor.hidenseek.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Team;

public class Stop {

	/**
	 * These are read when Stop is first used; createteams has already run at enable by then, so
	 * the teams exist.
	 */
	static Team seeker = Scoreboards.getSeekers();
	static Team hider = Scoreboards.getHiders();
	static FileConfiguration config = Main.getPlugin().getConfig();

	public static void stopGame(int reason) {
		Heartbeat.endHeartbeat();
		Start.setStarted(false);

		// Reason codes: 0 means the timer ran out and the hiders win, 1 means all seekers left, 2
		// means all hiders were killed, and 3 means an admin stopped the round. Any other value
		// broadcasts nothing.
		if (reason == 0) {
			Bukkit.broadcastMessage("§aDie Verstecker haben gewonnen, weil der Timer abgelaufen ist.");
		} else if (reason == 1) {
			Bukkit.broadcastMessage("§aDie Verstecker haben gewonnen, weil alle Sucher das Spiel verlassen haben.");
		} else if (reason == 2) {
			Bukkit.broadcastMessage("§aDie Sucher haben gewonnen, weil sie jeden Verstecker getötet haben.");
		} else if (reason == 3) {
			Bukkit.broadcastMessage("§aDas Spiel wurde von einem Admin beendet.");
		}

		// The reset runs 5 ticks later, after the current event handler has returned.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {
					p.teleport(new Location(Bukkit.getWorld(config.getString("spawn.world")), config.getDouble("spawn.x"), config.getDouble("spawn.y"), config.getDouble("spawn.z")));
					// The bed spawn is also set to the arena spawn, so later deaths respawn
					// players there.
					p.setBedSpawnLocation(new Location(Bukkit.getWorld(config.getString("spawn.world")), config.getDouble("spawn.x"), config.getDouble("spawn.y"), config.getDouble("spawn.z")));
					p.setGameMode(GameMode.ADVENTURE);
					p.setHealth(20);
					p.getInventory().clear();
					for (PotionEffect effect : p.getActivePotionEffects()) {
						p.removePotionEffect(effect.getType());
					}
				}
			}
		}, 5);

		// Entries are removed by name string, which also covers players who are no longer online.
		for (String e : seeker.getEntries()) {
			seeker.removeEntry(e);
		}
		for (String e : hider.getEntries()) {
			hider.removeEntry(e);
		}
	}
}
