/*
 * Handles the h&s command for players. Holders of hidenseek.main can start, stop or set the spawn
 * directly, while others may only vote to start, and three votes start a round. The vote count and
 * voter list are static, so every sender shares them and they persist until a start clears them.
 */
package de.evrinor.hidenseek.commands;

import de.evrinor.hidenseek.program.Start;
import de.evrinor.hidenseek.program.Stop;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HideNSeekCommand implements CommandExecutor {

	static int count = 0;
	/**
	 * Voters since the last start; the contains check stops one player from voting twice.
	 */
	static ArrayList<Player> voted = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission("hidenseek.main")) {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("start")) {
						if (!Start.getStarted()) {
							Start.startGame();
							count = 0;
							voted.clear();
						} else {
							p.sendMessage("§cDas Spiel hat bereits gestartet. Du kannst das Spiel mit §6/h&s stop §c beenden.");
						}
					}
					if (args[0].equalsIgnoreCase("setspawn")) {
						Locations.hidenseekspawn(p);
					}
					if (args[0].equalsIgnoreCase("stop")) {
						Stop.stopGame(3);
					}
				}
			} else {
				if (args.length == 1 && args[0].equalsIgnoreCase("start")) {
					if (!Start.getStarted()) {
						if (voted.contains(p)) {
							p.sendMessage("§cDu hast bereits abgestimmt!");
						} else {
							voted.add(p);
							count += 1;
							Bukkit.broadcastMessage("§aDer Spieler " + p.getName() + "§a möchte das Spiel starten.");
							// For example, after the second vote count is 2, so the message says 1
							// more player is needed.
							Bukkit.broadcastMessage("§aNoch " + (3 - count) + "§a Spieler müssen mit §6/h&s start §a abstimmen, damit das Spiel startet.");
							if (count >= 3) {
								Start.startGame();
								count = 0;
								voted.clear();
							}
						}
					} else {
						p.sendMessage("§cDas Spiel hat bereits gestartet.");
					}
				} else {
					p.sendMessage("§cDu hast keine Rechte!");
				}
			}
		}
		// Returning true for every path means Bukkit never shows the command's usage text, even
		// for non-player senders or unknown subcommands.
		return true;
	}
}
