/*
 * Runs setspawn and start in order on one server whose config.yml starts empty: start first needs
 * the spawn, then fails with Anna alone, and with three players it writes default settings and
 * sends everyone to the spawn as a seeker or hider.
 */
package de.evrinor.hidenseek;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The second test needs the spawn that the first one saves, because both share the server that
 * load starts once.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest extends ServerTest {

	@BeforeAll
	static void load() throws Exception {
		start("", "join Anna", "op Anna");
	}

	@Test
	@Order(1)
	void setspawnStoresTheSpotThatStartNeeds() throws Exception {
		run("Anna /h&s start");
		assertEquals("§cDer Spawnpunkt für Hide And Seek wurde noch nicht gesetzt!", last("Anna"));

		run("tp Anna 10 64 20", "Anna /h&s setspawn");
		assertEquals("§aDer Spawnpunkt für Hide And Seek wurde gesetzt.", last("Anna"));
		assertEquals("spawn:\n  world: world\n  x: 10.0\n  y: 64.0\n  z: 20.0\n", Files.readString(config()));
	}

	@Test
	@Order(2)
	void startNeedsAHiderThenEquipsBothSides() throws Exception {
		run("Anna /h&s start");
		assertEquals("§cAuf dem Server sind nicht genug Spieler!", last("Anna"));

		// Anna moves away first, so the 10 64 20 checked below shows that start brings everyone
		// back to the spawn.
		run("join Ben", "join Cem", "tp Anna 1 64 1", "Anna /h&s start");
		// The settings the file lacked are now written with their defaults after the spawn.
		assertEquals("spawn:\n  world: world\n  x: 10.0\n  y: 64.0\n  z: 20.0\nseeker:\n  amount: 1\n  time: 600\n  heartbeat: 0\nhider:\n  time: 40\n", Files.readString(config()));
		for (String name : new String[] { "Anna", "Ben", "Cem" }) {
			if (name.equals(seeker())) {
				assertEquals(name + " ADVENTURE 10.0 64.0 20.0 20.0 Seeker DIAMOND_SWORD{DAMAGE_ALL=69} [SLOW 860, JUMP 860]", list(name));
			} else {
				assertEquals(name + " ADVENTURE 10.0 64.0 20.0 20.0 Hider - [SLOW 60, JUMP 60, DAMAGE_RESISTANCE 860]", list(name));
			}
		}

		run("Anna /h&s start");
		assertEquals("§cDas Spiel hat bereits gestartet. Du kannst das Spiel mit §6/h&s stop §c beenden.", last("Anna"));
	}
}
