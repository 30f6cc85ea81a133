// Stand-in for Bukkit's ScoreboardManager, so the plug-in runs without a Minecraft server.
package org.bukkit.scoreboard;

public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
