/*
 * Runs the quit listener's end-of-round check on respawn instead. The respawning player becomes a
 * spectator, and during a round the remaining adventure-mode players are counted by side, so the
 * round ends once no seekers or no hiders remain.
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
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.scoreboard.Team;

public class SpielerTod implements Listener {

	Team hider = Scoreboards.getHiders();

	@EventHandler
	public void Respawn(PlayerRespawnEvent e) {
		final Player p = e.getPlayer();

		// Spectator mode takes the dead player out of the adventure-mode count below.
		p.setGameMode(GameMode.SPECTATOR);

		Bukkit.broadcastMessage("§cDer Spieler " + p.getName() + " §cist gestorben.");

		// Outside a round there are no teams to count and no game to end.
		if (!Start.getStarted()) {
			return;
		}

		int hidersLeft = 0;
		int seekersLeft = 0;
		for (Player p1 : Bukkit.getOnlinePlayers()) {
			if (p1.getGameMode() == GameMode.ADVENTURE) {
				if (Scoreboards.getSeekerList().contains(p1)) {
					seekersLeft++;
				} else {
					hidersLeft++;
				}
			}
		}

		// Reason 1 reports a hider win and reason 2 a seeker win, as broadcast by Stop.stopGame.
		if (seekersLeft == 0) {
			Stop.stopGame(1);
		}
		if (hidersLeft == 0) {
			Stop.stopGame(2);
		}
	}

}
