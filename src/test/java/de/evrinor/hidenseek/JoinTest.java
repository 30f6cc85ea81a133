/*
 * Joins players before and during a round: the first lands in adventure mode at the spawn from
 * config.yml with no team, item or effects, and a late joiner is told to wait and watches as a
 * spectator.
 */
package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JoinTest extends ServerTest {

	@Test
	void joinersGoToTheSpawnOrWatchARunningRound() throws Exception {
		start(SPAWN, "join Anna");
		assertEquals("Anna ADVENTURE 10.0 64.0 20.0 20.0 - - []", list("Anna"));

		run("op Anna", "join Ben", "Anna /h&s start", "join Cem");
		assertEquals("§cDas Spiel hat bereits gestartet. Du musst warten, bis das Spiel vorbei ist, um mitzuspielen.", last("Cem"));
		assertTrue(list("Cem").startsWith("Cem SPECTATOR 0.0 64.0 0.0 "));
	}
}
