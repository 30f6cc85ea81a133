// Stand-in for Bukkit's GameMode, so the plug-in runs without a Minecraft server.
package org.bukkit;

public enum GameMode {
	SURVIVAL, ADVENTURE, SPECTATOR
}
