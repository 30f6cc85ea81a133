/*
 * Stops a running round as an admin and checks that both teams are emptied at once and that each
 * player is reset at the spawn five ticks later.
 */
package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.evrinor.hidenseek.program.Scoreboards;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class StopTest extends ServerTest {

	@Test
	void adminStopResetsEveryoneFiveTicksLater() throws Exception {
		start(SPAWN, "join Anna", "op Anna", "join Ben", "Anna /h&s start", "tp Ben 50 64 50");
		server.getPlayer("Ben").setHealth(5);
		server.getPlayer("Ben").setGameMode(GameMode.SPECTATOR);

		run("Anna /h&s stop");
		assertEquals("§aDas Spiel wurde von einem Admin beendet.", last("Ben"));
		assertTrue(Scoreboards.getSeekers().getEntries().isEmpty() && Scoreboards.getHiders().getEntries().isEmpty());
		// Four ticks on, Ben still has the spot, mode and 5.0 health set above, so the reset has
		// not run yet.
		run("tick 4");
		assertTrue(list("Ben").startsWith("Ben SPECTATOR 50.0 64.0 50.0 5.0"));
		run("tick 1");
		assertEquals("Anna ADVENTURE 10.0 64.0 20.0 20.0 - - []", list("Anna"));
		assertEquals("Ben ADVENTURE 10.0 64.0 20.0 20.0 - - []", list("Ben"));
	}
}
