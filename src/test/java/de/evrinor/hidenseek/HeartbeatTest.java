package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HeartbeatTest extends ServerTest {

	static long beats(String name) {
		return got(name).stream().filter("(sound) BLOCK_NOTE_BLOCK_BASEDRUM"::equals).count();
	}

	@Test
	void seekersNearAHiderHearADoubleBeatOnceTheCountdownIsLow() throws Exception {
		// The seeking countdown shows 5 one tick after 62 ticks, and 4 twenty ticks later.
		start(SPAWN + "hider: {time: 1}\nseeker: {time: 5, heartbeat: 3}\n", "join Anna", "op Anna", "join Ben", "Anna /h&s start", "tick 82");
		String seeker = seeker(), hider = hider();
		assertEquals(0, beats(seeker));
		run("tick 1");
		assertEquals(1, beats(seeker));
		run("tick 4");
		assertEquals(2, beats(seeker));
		assertEquals(0, beats(hider));

		run("tp " + hider + " 21 64 20", "tick 20");
		assertEquals(2, beats(seeker));
	}
}
