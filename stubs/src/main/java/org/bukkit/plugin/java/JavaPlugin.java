// Stand-in for Bukkit's JavaPlugin: the commands that plugin.yml declares and the config.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	final Map<String, Command> commands = new HashMap<>();
	File dataFolder;
	FileConfiguration config;

	/** The stand-in server sets the plug-in up with its plugin.yml before onEnable. */
	public final void init(Map<String, Object> description, File dataFolder) {
		this.dataFolder = dataFolder;
		Object declared = description.get("commands");
		if (declared instanceof Map<?, ?> names) {
			for (Object name : names.keySet()) {
				commands.put((String) name, new Command((String) name));
			}
		}
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Loads config.yml from the plug-in's folder once; later calls give the same object. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
