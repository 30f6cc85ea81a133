/*
 * Has players who aren't op vote with start: each vote is announced with the number of votes still
 * missing, repeat votes and stop are refused, and with four players online the third vote starts
 * the round.
 */
package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VoteTest extends ServerTest {

	@Test
	void threeVotesStartTheRound() throws Exception {
		start(SPAWN, "join Anna", "op Anna", "join Ben", "join Cem", "join Dan", "Ben /h&s start");
		assertEquals("§aDer Spieler Ben§a möchte das Spiel starten.", got("Dan").get(0));
		// Ben's vote leaves 2 of the 3 votes that are needed.
		assertEquals("§aNoch 2§a Spieler müssen mit §6/h&s start §a abstimmen, damit das Spiel startet.", last("Dan"));
		run("Ben /h&s start");
		assertEquals("§cDu hast bereits abgestimmt!", last("Ben"));
		run("Ben /h&s stop");
		// Ben isn't op, and on the test server a player holds a permission only when op.
		assertEquals("§cDu hast keine Rechte!", last("Ben"));

		run("Cem /h&s start");
		assertEquals("§aNoch 1§a Spieler müssen mit §6/h&s start §a abstimmen, damit das Spiel startet.", last("Dan"));
		run("Dan /h&s start");
		assertTrue(got("Dan").contains("§aDas Spiel wurde gestartet."));
		run("Ben /h&s start");
		assertEquals("§cDas Spiel hat bereits gestartet.", last("Ben"));
		// The next round needs new votes from everyone, the last voter too.
		run("Anna /h&s stop", "Dan /h&s start");
		assertEquals("§aNoch 2§a Spieler müssen mit §6/h&s start §a abstimmen, damit das Spiel startet.", last("Dan"));
	}
}
