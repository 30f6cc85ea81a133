// Stand-in for the Minecraft server behind Bukkit's Server: one world, the online players, the
// scheduler and the one plug-in that plugin.yml names, driven by console lines (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final World world = new World("world", 0, 64, 0);
	final Map<String, Player> players = new LinkedHashMap<>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final PluginManager pluginManager = new PluginManager();
	JavaPlugin plugin;

	/** Loads the plug-in that plugin.yml on the classpath names, with its data in folder/plugins/NAME. */
	public static Server start(File folder) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.init(description, new File(folder, "plugins/" + description.get("name")));
		server.plugin.onEnable();
		return server;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Only an exact, case-sensitive name matches here, while Bukkit's getPlayer also matches
	 * case-insensitively and by the start of a name.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** Carries out one console line; a line it can't read throws IllegalArgumentException. */
	public void console(String line) {
		String[] w = line.trim().split(" +");
		if (w.length > 1 && w[1].startsWith("/")) {
			Command command = plugin.getCommand(w[1].substring(1));
			if (command == null) {
				online(w[0]).sendMessage("Unknown command.");
			} else {
				// The executor's return value is dropped here, while Bukkit sends the command's
				// usage text from plugin.yml when it returns false.
				command.execute(online(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
			return;
		}
		switch (w[0]) {
			case "join" -> {
				if (players.containsKey(w[1])) {
					throw new IllegalArgumentException(w[1] + " is online already");
				}
				// A new player always starts at the world spawn here, while Bukkit puts a
				// returning player where it logged out.
				Player p = new Player(w[1], world.spawn);
				players.put(w[1], p);
				pluginManager.callEvent(new PlayerJoinEvent(p));
			}
			case "quit" -> {
				// The player is still online while the event runs.
				pluginManager.callEvent(new PlayerQuitEvent(online(w[1])));
				players.remove(w[1]);
			}
			case "op" -> online(w[1]).op = true;
			case "tp" -> online(w[1]).teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			case "kill" -> {
				Player p = online(w[1]);
				p.setHealth(0);
				pluginManager.callEvent(new PlayerDeathEvent(p));
			}
			case "tick" -> {
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					scheduler.tick();
				}
			}
			case "list" -> players.values().forEach(System.out::println);
			default -> throw new IllegalArgumentException("unknown line: " + line);
		}
	}

	Player online(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		Server server = start(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.isBlank()) {
					server.console(line);
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println(e.getMessage() + "; lines: join|quit|op|kill NAME, tp NAME X Y Z, NAME /COMMAND ARGS, tick N, list");
			}
		}
	}
}
