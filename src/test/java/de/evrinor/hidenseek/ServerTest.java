package de.evrinor.hidenseek;

import de.evrinor.hidenseek.program.Scoreboards;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in on the stand-in server in a folder of its own. The plug-in keeps static state, so
 * surefire gives each test class a JVM of its own.
 */
abstract class ServerTest {

	static final String SPAWN = "spawn: {world: world, x: 10, y: 64, z: 20}\n";

	@TempDir
	static Path folder;
	static Server server;

	/** Writes config.yml, loads the plug-in as plugin.yml names it, then runs the console lines. */
	static void start(String config, String... lines) throws Exception {
		Path file = config();
		Files.createDirectories(file.getParent());
		Files.writeString(file, config);
		server = Server.start(folder.toFile());
		run(lines);
	}

	static void run(String... lines) {
		for (String line : lines) {
			server.console(line);
		}
	}

	/** Runs the lines and returns what the server printed as errors, such as a listener's exception. */
	static String errors(String... lines) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			run(lines);
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}

	static Path config() {
		return folder.resolve("plugins/HideNSeek/config.yml");
	}

	static List<String> got(String name) {
		return server.getPlayer(name).got;
	}

	static String last(String name) {
		return got(name).get(got(name).size() - 1);
	}

	static String list(String name) {
		return server.getPlayer(name).toString();
	}

	static String seeker() {
		return Scoreboards.getSeekerList().get(0).getName();
	}

	static String hider() {
		return Scoreboards.getHiders().getEntries().iterator().next();
	}
}
