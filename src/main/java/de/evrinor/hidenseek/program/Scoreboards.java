/*
 * Holds the one scoreboard with its Seeker and Hider teams and assigns players to those teams each
 * round. createteams builds the board and teams once at enable. teams() then picks the configured
 * number of random seekers from the online players, puts everyone on the board and refills both
 * teams. The getters hand this shared static state to the start, stop, listener and heartbeat
 * code.
 */
package de.evrinor.hidenseek.program;

import de.evrinor.hidenseek.main.Main;

import java.util.ArrayList;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.NameTagVisibility;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class Scoreboards {

	static Team seeker;
	static Team hider;
	static Scoreboard board;
	/**
	 * This round's seekers; the listeners use it to tell the sides apart. It stays null until
	 * teams() first runs.
	 */
	static ArrayList<Player> seekerlist;

	public static void createteams() {
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		board = manager.getNewScoreboard();
		seeker = board.registerNewTeam("Seeker");
		hider = board.registerNewTeam("Hider");

		seeker.setDisplayName("");

		// Hider name tags are hidden from the other team, so seekers cannot spot hiders by their
		// tags.
		hider.setNameTagVisibility(NameTagVisibility.HIDE_FOR_OTHER_TEAMS);
		seeker.setAllowFriendlyFire(false);
		hider.setAllowFriendlyFire(false);
		// Seeker names get a red [Seeker] prefix, and the white resets the colour for the name
		// itself.
		seeker.setPrefix(ChatColor.RED + "[Seeker] " + ChatColor.WHITE);
	}

	public static void teams() {
		seekerlist = new ArrayList<>();

		FileConfiguration config = Main.getPlugin().getConfig();
		ArrayList<Player> seekers = new ArrayList<>();
		ArrayList<Player> allPlayers = new ArrayList<>();

		for (Player player : Bukkit.getOnlinePlayers()) {
			allPlayers.add(player);
		}

		// A missing or zero amount is written back as 1 and saved, so at least one seeker is
		// picked.
		if (config.getInt("seeker.amount") == 0) {
			config.set("seeker.amount", 1);
			Main.getPlugin().saveConfig();
		}
		for (int x = 0; x < config.getInt("seeker.amount"); x++) {
			// Each pick is removed from allPlayers, so no one is chosen twice. With 4 players
			// online and an amount of 2, the picks come from 4 and then from 3 players, and the
			// other 2 become hiders.
			int random = new Random().nextInt(allPlayers.size());
			Player picked = allPlayers.get(random);
			picked.sendMessage("§3Du musst die anderen Spieler finden!");
			seekers.add(picked);
			allPlayers.remove(picked);
		}

		// Both teams are emptied before the new members are added, so no one from the last round
		// stays on a team.
		for (OfflinePlayer p : seeker.getPlayers()) {
			seeker.removePlayer(p);
		}
		for (OfflinePlayer p : hider.getPlayers()) {
			hider.removePlayer(p);
		}

		for (Player p : seekers) {
			p.setScoreboard(board);
			seeker.addPlayer(p);
		}

		for (Player p : allPlayers) {
			p.setScoreboard(board);
			hider.addPlayer(p);
			p.sendMessage("§3Du musst dich vor den anderen Spielern verstecken!");
		}

		seekerlist = seekers;
	}

	public static Team getSeekers() {
		return seeker;
	}

	public static Team getHiders() {
		return hider;
	}

	public static ArrayList<Player> getSeekerList() {
		return seekerlist;
	}

	public static Scoreboard board() {
		return board;
	}
}
