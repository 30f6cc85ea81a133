/*
 * Plays a double drum beat to seekers who are near a hider. A repeating task runs every 20 ticks
 * and collects the seekers that have a hider nearby, provided a round is running and
 * Timer.heartbeat() is true. It plays the sound to them and schedules a second beat 4 ticks later.
 * endHeartbeat cancels both tasks by their stored ids.
 */
package de.evrinor.hidenseek.program;

import de.evrinor.hidenseek.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

public class Heartbeat {

	/**
	 * Id of the repeating task, cancelled by endHeartbeat or from inside the task once no round is
	 * running.
	 */
	static int TaskID;
	/**
	 * Holds only the most recently scheduled second beat, because it is overwritten on every run.
	 */
	static int secondBeatTaskID;

	static Team seeker = Scoreboards.getSeekers();
	static Team hider = Scoreboards.getHiders();

	public static void startHeartbeat() {
		TaskID = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				ArrayList<Player> players = new ArrayList<>();

				for (OfflinePlayer player : seeker.getPlayers()) {
					if (player instanceof Player) {
						Player p = (Player) player;

						// getNearbyEntities takes half-extents, so this searches a 20-block cube
						// centred on the seeker.
						for (Entity e : p.getNearbyEntities(10, 10, 10)) {
							if (e instanceof Player) {
								Player p2 = (Player) e;
								if (hider.hasPlayer(p2) && Start.getStarted() && Timer.heartbeat()) {
									players.add(p);
								} else if (!Start.getStarted()) {
									Bukkit.getScheduler().cancelTask(TaskID);
								}
							}
						}
					}
				}

				secondBeatTaskID = Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
					@Override
					public void run() {
						for (Player p : players) {
							p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASEDRUM, 10, 1);
						}
					}
				}, 4);

				for (Player p : players) {
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASEDRUM, 10, 1);
				}
			}
		}, 0L, 20L);
	}

	public static void endHeartbeat() {
		Bukkit.getScheduler().cancelTask(secondBeatTaskID);
		Bukkit.getScheduler().cancelTask(TaskID);
	}
}
