// Stand-in for Bukkit's OfflinePlayer, so the plug-in runs without a Minecraft server.
package org.bukkit;

public interface OfflinePlayer {

	String getName();
}
