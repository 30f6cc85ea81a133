// Stand-in for Bukkit's NameTagVisibility, so the plug-in runs without a Minecraft server.
package org.bukkit.scoreboard;

public enum NameTagVisibility {
	HIDE_FOR_OTHER_TEAMS
}
