/*
 * Plugin entry point. On enable it stores itself for static access, binds the h&s command,
 * registers the four listeners, builds the teams and marks no round as running.
 */
package de.evrinor.hidenseek.main;

import de.evrinor.hidenseek.commands.HideNSeekCommand;
import de.evrinor.hidenseek.listener.AutoRespawn;
import de.evrinor.hidenseek.listener.JoinEvent;
import de.evrinor.hidenseek.listener.LeaveEvent;
import de.evrinor.hidenseek.listener.SpielerTod;
import de.evrinor.hidenseek.program.Scoreboards;
import de.evrinor.hidenseek.program.Start;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set at the start of onEnable; getPlugin returns null before that.
	 */
	private static Main plugin;

	@Override
	public void onEnable() {
		plugin = this;

		getCommand("h&s").setExecutor(new HideNSeekCommand());

		PluginManager pluginManager = Bukkit.getPluginManager();

		pluginManager.registerEvents(new SpielerTod(), this);
		pluginManager.registerEvents(new LeaveEvent(), this);
		pluginManager.registerEvents(new JoinEvent(), this);
		pluginManager.registerEvents(new AutoRespawn(), this);

		// This has to run before any round starts, because Scoreboards.teams and the join listener
		// use the board and teams built here.
		Scoreboards.createteams();
		Start.setStarted(false);
	}

	public static Main getPlugin() {
		return plugin;
	}

}
