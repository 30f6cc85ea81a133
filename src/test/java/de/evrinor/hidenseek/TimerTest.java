/*
 * Runs a round with two seconds to hide and two to seek, and checks the countdown, the action-bar
 * times, the hiders' win by time and the reset after it.
 */
package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TimerTest extends ServerTest {

	@Test
	void countsDownHidingAndSeekingThenHidersWinByTime() throws Exception {
		start(SPAWN + "hider: {time: 2}\nseeker: {time: 2}\n", "join Anna", "op Anna", "join Ben", "Anna /h&s start", "tick 19");
		String h = hider();
		// After 19 ticks the countdown shows 3, and it drops by one every 20 ticks until it
		// reaches 0 by tick 60.
		assertEquals("§a3", last(h));
		run("tick 1");
		assertEquals("§a2", last(h));
		run("tick 20");
		assertEquals("§a1", last(h));
		run("tick 20");
		assertTrue(got(h).contains("§a0"));
		assertEquals("§aDu hast 2 §aSekunden Zeit dich zu verstecken.", last(h));

		run("tick 1");
		assertEquals("(action bar) §aDu hast noch §60:§62§a um dich zu verstecken.", last(h));
		run("tick 20");
		assertTrue(got(h).contains("(action bar) §aDu hast noch §60:§61§a um dich zu verstecken."));
		assertEquals("§5Die Sucher können jetzt anfangen zu suchen.", last(h));
		run("tick 1");
		assertEquals("(action bar) §aDu musst dich noch §60:§62§a lang verstecken.", last(h));
		run("tick 20");
		assertEquals("§aDie Verstecker haben gewonnen, weil der Timer abgelaufen ist.", last(h));

		// The hider keeps the new spot for four more ticks and is reset at the spawn on the fifth.
		run("tp " + h + " 50 64 50", "tick 4");
		assertTrue(list(h).contains(" 50.0 64.0 50.0 "));
		run("tick 1");
		assertEquals(h + " ADVENTURE 10.0 64.0 20.0 20.0 - - []", list(h));
	}
}
