/*
 * On quit during a round, counts the online players still in adventure mode by side and ends the
 * round once the seekers or the hiders have none left.
 */
package de.evrinor.hidenseek.listener;

import de.evrinor.hidenseek.program.Scoreboards;
import de.evrinor.hidenseek.program.Start;
import de.evrinor.hidenseek.program.Stop;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.Team;

public class LeaveEvent implements Listener {

	Team seeker = Scoreboards.getSeekers();
	Team hider = Scoreboards.getHiders();

	@EventHandler
	public void HandleLeave(PlayerQuitEvent e) {
		final Player p = e.getPlayer();

		// Switching the leaving player to spectator keeps them out of the count below, because a
		// quitting player is still listed online during this event.
		p.setGameMode(GameMode.SPECTATOR);

		Bukkit.broadcastMessage("§cDer Spieler " + p.getName() + "§chat das Spiel verlassen.");

		// Outside a round there are no teams to count and no game to end.
		if (!Start.getStarted()) {
			return;
		}

		int hidersLeft = 0;
		int seekersLeft = 0;
		// Adventure mode marks a player still in play, and anyone not in the seeker list counts as
		// a hider.
		for (Player p1 : Bukkit.getOnlinePlayers()) {
			if (p1.getGameMode() == GameMode.ADVENTURE) {
				if (Scoreboards.getSeekerList().contains(p1)) {
					seekersLeft++;
				} else {
					hidersLeft++;
				}
			}
		}

		if (seekersLeft == 0) {
			Stop.stopGame(1);
		}
		if (hidersLeft == 0) {
			Stop.stopGame(2);
		}
	}
}
