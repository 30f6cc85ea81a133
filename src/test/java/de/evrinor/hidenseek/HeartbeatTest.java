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
		start(SPAWN + "hider: {time: 1}\nseeker: {amount: 2, time: 5, heartbeat: 3}\n", "join Anna", "op Anna", "join Ben", "join Cem", "Anna /h&s start", "tick 82");
		String seeker = seeker(), hider = hider();
		assertEquals(0, beats(seeker));
		run("tick 1");
		assertEquals(1, beats(seeker));
		run("tick 4");
		assertEquals(2, beats(seeker));
		assertEquals(0, beats(hider));
		// A second later there is one more double beat, though the other seeker is close by too.
		run("tick 20");
		assertEquals(4, beats(seeker));

		run("tp " + hider + " 21 64 20", "tick 20");
		assertEquals(4, beats(seeker));
	}
}
