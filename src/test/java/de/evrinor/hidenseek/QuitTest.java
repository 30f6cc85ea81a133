/*
 * Quits players before and during a round: a hider who leaves is only announced while the round
 * goes on, and when the last seeker leaves the hiders win.
 */
package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.evrinor.hidenseek.program.Scoreboards;
import de.evrinor.hidenseek.program.Start;

import org.junit.jupiter.api.Test;

class QuitTest extends ServerTest {

	@Test
	void hidersWinWhenTheLastSeekerLeaves() throws Exception {
		start(SPAWN, "join Anna", "op Anna", "join Ben", "join Cem", "join Dan");
		// Before any round, a quit is only announced.
		assertEquals("", errors("quit Dan"));
		assertEquals("§cDer Spieler Dan§chat das Spiel verlassen.", last("Cem"));

		run("Anna /h&s start");
		String seeker = seeker();
		// hiders[1] stays online throughout, so it receives both messages checked below.
		String[] hiders = Scoreboards.getHiders().getEntries().toArray(new String[0]);

		run("quit " + hiders[0]);
		assertEquals("§cDer Spieler " + hiders[0] + "§chat das Spiel verlassen.", last(hiders[1]));
		// Only one hider has left, so the round still runs.
		assertTrue(Start.getStarted());

		run("quit " + seeker);
		assertEquals("§aDie Verstecker haben gewonnen, weil alle Sucher das Spiel verlassen haben.", last(hiders[1]));
	}
}
