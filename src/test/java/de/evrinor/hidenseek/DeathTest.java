/*
 * Kills a player before and during a round and checks the announcement, the respawn one tick later
 * as a spectator and the seekers' win.
 */
package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DeathTest extends ServerTest {

	@Test
	void aKilledLastHiderRespawnsAsSpectatorAndSeekersWin() throws Exception {
		start(SPAWN, "join Anna", "op Anna", "join Ben");
		// Before any round, a death is only announced.
		assertEquals("", errors("kill Ben", "tick 1"));
		assertEquals("§cDer Spieler Ben §cist gestorben.", last("Anna"));

		run("Anna /h&s start");
		String hider = hider();

		run("kill " + hider);
		// The hider is still at the spawn from config.yml with health 0.0, so the death was
		// handled but the respawn waits for the next tick.
		assertTrue(list(hider).startsWith(hider + " ADVENTURE 10.0 64.0 20.0 0.0 "));
		run("tick 1");
		assertTrue(list(hider).startsWith(hider + " SPECTATOR 0.0 64.0 0.0 20.0 "));
		assertEquals("§aDie Sucher haben gewonnen, weil sie jeden Verstecker getötet haben.", last(seeker()));
	}
}
